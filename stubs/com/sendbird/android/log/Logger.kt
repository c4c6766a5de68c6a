// Stand-in for the chat SDK's logger (com.sendbird.android.log.Logger, not served): writes to the Android log under
// the tag "SendBird" or the given Tag, under each name its callers use.
package com.sendbird.android.log

import android.util.Log

object Logger {
    private const val TAG = "SendBird"

    @JvmStatic
    fun log(tag: Tag, level: Int, message: String) {
        Log.println(level, tag.name, message)
    }

    @JvmStatic
    fun logFormat(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    @JvmStatic
    fun i(e: Throwable) = logException(e)
}
