/*
 * SendBird connect callback that starts a push token lookup through SendBirdUtils with a fresh
 * RegisterPushTokenCallback when the connect succeeds, and only logs the exception when it fails.
 */
package com.welvozo.squishedpea.sendbird.utils;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import timber.log.Timber;

public final class PushTokenConnectHandler implements SendBird.ConnectHandler {

    @Override
    public final void onConnected(User user, SendBirdException e) {
        // The user argument is never read, so a null user with no error still starts the token
        // lookup.
        if (e == null) {
            // Connected: register the push token for the current user
            SendBirdUtils.getPushToken(new RegisterPushTokenCallback(null));
        } else {
            Timber.e(e);
        }
    }
}
