/*
 * Forwards a finished file-message send to an external handler stored as Any. A
 * BaseSendFileMessageHandler receives onSent with the message and the error. A
 * CopyFileMessageHandler receives only onCopied. Any other value, including null, is only logged.
 */
package com.sendbird.android

import android.util.Log
import com.sendbird.android.log.Logger

internal class InternalSendFileMessageHandler(
    channelType: BaseChannel.ChannelType,
    externalHandler: BaseChannel.BaseSendFileMessageHandler?
) : InternalHandler<FileMessage>(channelType) {

    private val externalHandler: Any? = externalHandler

    override fun onFinished(message: FileMessage?, e: SendBirdException?) {
        Logger.log("e: ${Log.getStackTraceString(e)}, message requestId: ${message?.requestId}, messageId: ${message?.messageId}, externalHandler: $externalHandler")
        externalHandler.let {
            if (it is BaseChannel.BaseSendFileMessageHandler) {
                it.onSent(message, e)
            } else if (it is BaseChannel.CopyFileMessageHandler) {
                it.onCopied()
            }
        }
    }
}
