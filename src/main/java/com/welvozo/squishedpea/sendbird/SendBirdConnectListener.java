package com.welvozo.squishedpea.sendbird;

import com.welvozo.squishedpea.sendbird.utils.PushTokenConnectHandler;
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils;
import com.welvozo.squishedpea.capabilities.CallbackDispatcher;
import com.welvozo.squishedpea.sendbird.utils.RegisterPushTokenCallback;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import timber.log.Timber;

/**
 * Connect callback that forwards the result to an optional wrapped handler after doing its own
 * work first.
 */
public final class SendBirdConnectListener implements SendBird.ConnectHandler {

    public final SendBird.ConnectHandler handler;

    public SendBirdConnectListener(PushTokenConnectHandler pushTokenConnectHandler) {
        handler = pushTokenConnectHandler;
    }

    @Override
    public final void onConnected(final User user, final SendBirdException e) {
        // A null user skips the extra work; the wrapped handler is then called only when the
        // connect reported an error.
        if (user != null) {

            if (e != null) {
                SendBird.disconnect(new CallbackDispatcher(0, null));

            } else {
                // Connected without error: register the push token for the current user
                SendBirdUtils.getPushToken(new RegisterPushTokenCallback(null));
            }

            // Forwarding happens after the local step, whether or not the connect reported an
            // error.
            if (handler != null) {
                handler.onConnected(user, e);
            }

        } else {
            Timber.e("SendBirdConnectionManager - null user would be passed to onConnected but user cannot be null");
            if (handler != null && e != null) {
                handler.onConnected(user, e);
            }
        }
    }
}
