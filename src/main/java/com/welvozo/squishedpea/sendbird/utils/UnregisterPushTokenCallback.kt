/*
 * Removes a received push token from SendBird for the current user as the GCM type, reporting
 * completion through the given handler.
 */
package com.welvozo.squishedpea.sendbird.utils

import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.sendbird.android.SendBird

internal class UnregisterPushTokenCallback(val handler: SendBird.UnregisterPushTokenHandler) :
    MyFirebaseMessagingService.ITokenResult {
    override fun onTokenReceived(token: String) {
        SendBird.unregisterPushTokenForCurrentUser(
            SendBird.PushTokenType.GCM,
            handler, token
        )
    }
}
