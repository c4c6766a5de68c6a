/*
 * Creates one shared Gson instance once, in the object's init block, after calling b on the
 * builder with each params class and its adapter.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.Gson
import com.sendbird.android.shadow.com.google.gson.GsonBuilder

internal object GsonHolder {
    @JvmField
    val gson: Gson

    init {
        val builder = GsonBuilder().apply {
            b(FileMessageParams::class.java, FileMessageParamsAdapter())
            b(UserMessageParams::class.java, UserMessageParamsAdapter())
        }
        gson = builder.create()
    }
}
