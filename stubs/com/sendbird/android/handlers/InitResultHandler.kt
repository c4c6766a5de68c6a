// Stand-in for the chat SDK's init callback (com.sendbird.android.handlers.InitResultHandler, not served).
package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

interface InitResultHandler {
    fun onInitFailed(e: SendBirdException)

    fun onInitSucceed()

    fun onMigrationStarted()
}
