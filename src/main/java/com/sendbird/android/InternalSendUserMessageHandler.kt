/*
 * Forwards a finished user-message send to externalHandler, which is typed Any. A
 * SendUserMessageHandler receives onSent with the message and the error. A CopyUserMessageHandler
 * receives only onCopied. Any other value, including null, is just logged.
 */
package com.sendbird.android

import android.util.Log
import com.sendbird.android.log.Logger

internal class InternalSendUserMessageHandler(
    channelType: BaseChannel.ChannelType,
    private val externalHandler: Any?
) : InternalHandler<UserMessage>(channelType) {

    override fun onFinished(message: UserMessage?, e: SendBirdException?) {
        Logger.log("e: ${Log.getStackTraceString(e)}, message requestId: ${message?.requestId}, messageId: ${message?.messageId}, externalHandler: $externalHandler")
        externalHandler.let {
            if (it is BaseChannel.SendUserMessageHandler) {
                it.onSent(message, e)
            } else if (it is BaseChannel.CopyUserMessageHandler) {
                it.onCopied()
            }
        }
    }
}
