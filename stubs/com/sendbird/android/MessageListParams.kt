// Stand-in for the chat SDK's message query settings (com.sendbird.android.MessageListParams, not served): how many messages to list before and after a time.
package com.sendbird.android

class MessageListParams {
    @JvmField
    var previousResultSize = 0

    @JvmField
    var nextResultSize = 0

    companion object {
        @JvmStatic
        fun create(previousResultSize: Int, nextResultSize: Int) = MessageListParams().also {
            it.previousResultSize = previousResultSize
            it.nextResultSize = nextResultSize
        }
    }
}
