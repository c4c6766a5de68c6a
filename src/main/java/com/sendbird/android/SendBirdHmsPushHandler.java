/*
 * Adapts Huawei HMS push messages to the SDK's push handling. It reads the "sendbird" entry of a
 * RemoteMessage's data map, parses it into a JSONObject, and registers or unregisters push tokens
 * for the current user under the HMS token type. Subclasses supply the Android Context through
 * getContext and handle incoming messages through handleMessage. The Object-typed overrides cast
 * their argument to RemoteMessage, so passing any other type raises a ClassCastException.
 */
package com.sendbird.android;

import android.content.Context;

import com.huawei.hms.push.RemoteMessage;
import com.sendbird.android.log.Logger;

import org.json.JSONObject;

import lombok.SneakyThrows;

public abstract class SendBirdHmsPushHandler extends AbstractPushHandler<RemoteMessage> {


    /**
     * Gets the payload json object of SendBird included in the RemoteMessage.
     *
     * @param remoteMessage A remoteMessage
     */
    @SneakyThrows
    public static JSONObject getSendBirdPayload(RemoteMessage remoteMessage) {

        // Stays null when the data map has no "sendbird" key, so callers get null rather than an
        // empty object.
        JSONObject payload = null;

        if (remoteMessage.getDataOfMap().containsKey("sendbird")) {
                // A malformed string makes the JSONObject constructor throw JSONException, which
                // @SneakyThrows lets escape without a throws clause.
                payload = new JSONObject(remoteMessage.getDataOfMap().get("sendbird"));
        }

        return payload;
    }

    /**
     * Returns if the RemoteMessage contains a Sendbird object.
     *
     * @param remoteMessage A remoteMessage
     * @return boolean If remoteMessage is included sendbird object, return true.
     */
    public static boolean containsSendBirdData(RemoteMessage remoteMessage) {
        // Only the key's presence is checked, so a true result does not guarantee that
        // getSendBirdPayload can parse the value.
        if (remoteMessage.getDataOfMap().containsKey("sendbird")) {
            return true;
        }

        return false;
    }


    @Override
    public final JSONObject getPayload(Object message) {
        return getSendBirdPayload((RemoteMessage) message);
    }

    @Override
    public final void requestPushToken(OnPushTokenReceiveListener listener) {
        Logger.debug("getHmsPushToken context : " + getContext());
        if (getContext() != null) {
            // always fails with a NullPointerException
            throw null;
        }
    }

    @Override
    public final boolean isSendBirdMessage(Object message) {
        return containsSendBirdData((RemoteMessage) message);
    }

    @Override
    public final void onMessageReceived(Object message, Context context) {
        // Both the message and the context are dropped here, so handleMessage cannot see them.
        handleMessage();
    }

    @Override
    public final void onTokenRefresh(String token) {
        // always fails with a NullPointerException
        throw null;
    }

    /**
     * The handler keeps no state of its own, so there is nothing to clear.
     */
    @Override
    public final void reset() {

    }

    /**
     * Invoked with no arguments for every message passed to onMessageReceived.
     */
    public abstract void handleMessage();

    @Override
    public final void registerPushToken(String token,
        SendBird.RegisterPushTokenWithStatusHandler handler) {
        SendBird.PushTokenType type = SendBird.PushTokenType.HMS;
        SendBird.registerPushTokenForCurrentUser(type, handler, token, true, true);
    }

    @Override
    public final void unregisterPushToken(String token, SendBird.UnregisterPushTokenHandler handler) {
        SendBird.PushTokenType type = SendBird.PushTokenType.HMS;
        SendBird.unregisterPushTokenForCurrentUser(type, handler, token);
    }

    /**
     * requestPushToken logs this value and does nothing further when it is null.
     */
    public abstract Context getContext();
}
