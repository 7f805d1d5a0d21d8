package com.welsalia.base.util

/**
 * The name the splash page uses for [IntentStarter].
 */
typealias IntentBuilder = IntentStarter
