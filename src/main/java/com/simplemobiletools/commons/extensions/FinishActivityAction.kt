/*
 * A reusable action object that finishes the given activity when invoked.
 */
package com.simplemobiletools.commons.extensions

import androidx.appcompat.app.AppCompatActivity

class FinishActivityAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
