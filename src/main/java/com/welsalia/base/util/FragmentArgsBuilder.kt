package com.welsalia.base.util

/**
 * The name the category pages use for [FragmentStarter].
 */
typealias FragmentArgsBuilder = FragmentStarter
