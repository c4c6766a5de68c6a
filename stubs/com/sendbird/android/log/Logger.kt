// Stand-in for the chat SDK's logger (com.sendbird.android.log.Logger, not served): writes to the
// Android log under the tag "SendBird" or the given Tag, under each name its callers use.
package com.sendbird.android.log

import android.util.Log

object Logger {
    private const val TAG = "SendBird"

    private fun format(format: String, args: Array<out Any?>) = if (args.isEmpty()) format else String.format(format, *args)

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: Tag, level: Int, message: String) {
        Log.println(level, tag.name, message)
    }

    @JvmStatic
    fun logTagged(tag: Tag, level: Int, message: String) = log(tag, level, message)

    @JvmStatic
    fun logWithLevel(tag: Tag, level: Int, message: String) = log(tag, level, message)

    @JvmStatic
    fun logWithTag(tag: Tag, level: Int, message: String) = log(tag, level, message)

    @JvmStatic
    fun debugWithTag(tag: Tag, format: String, vararg args: Any?) = log(tag, Log.DEBUG, format(format, args))

    @JvmStatic
    fun debug(format: String, vararg args: Any?) = log(format(format, args))

    @JvmStatic
    fun debugFormat(format: String, vararg args: Any?) = debug(format, *args)

    @JvmStatic
    fun logFormat(format: String, vararg args: Any?) = debug(format, *args)

    @JvmStatic
    fun b(format: String, vararg args: Any?) = debug(format, *args)

    @JvmStatic
    fun a(message: String) = log(message)

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    @JvmStatic
    fun c(e: Throwable) = logException(e)

    @JvmStatic
    fun i(e: Throwable) = logException(e)
}
