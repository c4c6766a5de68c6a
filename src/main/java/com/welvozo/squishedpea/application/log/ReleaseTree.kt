package com.welvozo.squishedpea.application.log

import android.util.Log
import timber.log.Timber

/**
 * The Timber tree planted at start: a release build sends warnings and errors to logcat and drops
 * the rest.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "SquishedPea", message)
    }
}
