// Stand-in for the chat SDK's callback after all failed messages are removed (com.sendbird.android.handlers.RemoveAllFailedMessagesHandler, not served), under the name its callers use.
package com.sendbird.android.handlers

interface RemoveAllFailedMessagesHandler {
    fun a()
}
