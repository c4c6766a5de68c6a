/*
 * Callbacks around a send: one before, one afterwards with channel and message.
 */
package com.sendbird.android

internal interface MessageLifecycleEventHandler {
    fun onPreSend()
    fun onMessageSent(channel: BaseChannel, message: BaseMessage)
}
