package com.welsalia.base.util

/**
 * The name the home header uses for [FragmentStarter].
 */
typealias PageLauncher = FragmentStarter
