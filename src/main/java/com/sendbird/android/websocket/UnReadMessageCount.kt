/*
 * Holds two Int fields, one Long and a ConcurrentHashMap, and has no methods.
 */
package com.sendbird.android.websocket

import java.util.concurrent.ConcurrentHashMap

class UnReadMessageCount {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c: Long = 0

    @JvmField
    val d = ConcurrentHashMap<Any, Any>()
}
