/*
 * Turns a received push token into a SendBird push registration for the current user, passing the
 * optional handler through for the result.
 */
package com.welvozo.squishedpea.sendbird.utils

import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.sendbird.android.SendBird

internal class RegisterPushTokenCallback(val handler: SendBird.RegisterPushTokenWithStatusHandler?) :
    MyFirebaseMessagingService.ITokenResult {
    override fun onTokenReceived(token: String) {
        SendBird.registerPushTokenForCurrentUser(token, handler)
    }
}
