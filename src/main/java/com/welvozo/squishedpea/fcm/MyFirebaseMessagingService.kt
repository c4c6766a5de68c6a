/*
 * Receives Firebase Cloud Messaging callbacks and routes them to the Marketing Cloud SDK or to
 * SendBird. Messages with an empty data map are ignored. Marketing Cloud payloads go to the SDK's
 * push message manager. SendBird payloads become a chat notification for the channel named in the
 * payload, and any other payload is only logged. Each refreshed token is passed to both services
 * so that both can keep pushing to this device.
 */
package com.welvozo.squishedpea.fcm

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.sendbird.android.SendBird
import org.json.JSONException
import org.json.JSONObject
import app.push.PushTokenRegistrationListener
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("LogNotTimber")
    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data.isNotEmpty()) {
            // The Marketing Cloud check runs first, so a payload that both handlers would match
            // goes only to the SDK.
            if (PushMessageManager.isMarketingCloudPush(message.data)) {
                Timber.d("Found SFMC push data: processing it")

                SFMCSdk.requestSdk { sfmcSdk: SFMCSdk ->
                    sfmcSdk.mp {
                        it.pushMessageManager.handleMessage(message)
                    }
                }
            } else {
                if (message.data.containsKey("sendbird")) {
                    Timber.d("Found SendBird push data: processing it")
                    try {
                        // The sendbird value is a JSON string. Malformed JSON, a missing "channel"
                        // entry or a missing "channel_url" throws JSONException, which is logged
                        // below. A "channel" value that is not an object leaves channelUrl null.
                        val msgObj = message.data["sendbird"]?.let { JSONObject(it) }
                        val channelObj = msgObj?.get("channel") as? JSONObject
                        val channelUrl = channelObj?.getString("channel_url")
                        val message1 = message.data["message"] as String?
                        SendBirdUtils.showChatNotification(this, channelUrl)
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                } else {
                    Timber.e(
                        "Found no handler for push notification - Data: " + message.data
                    )
                }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onNewToken(token: String) {
        // The same token goes to Marketing Cloud and to SendBird, and the SendBird registration
        // reports back through a listener built from that token.
        SFMCSdk.requestSdk { sfmcSdk: SFMCSdk -> sfmcSdk.mp { it.pushMessageManager.setPushToken(token) } }
        SendBird.registerPushTokenForCurrentUser(token, PushTokenRegistrationListener(token))
    }

    interface ITokenResult {
        fun onTokenReceived(token: String)
    }
}
