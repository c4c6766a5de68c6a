// Stand-in for the chat SDK's callback after failed messages are removed (com.sendbird.android.handlers.RemoveFailedMessagesHandler, not served), under the name its callers use.
package com.sendbird.android.handlers

interface RemoveFailedMessagesHandler {
    fun a()
}
