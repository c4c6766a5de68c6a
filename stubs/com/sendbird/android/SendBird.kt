// Stand-in for the chat SDK's entry class (com.sendbird.android.SendBird 3.1.x, not served): keeps
// the connected user and the push tokens in memory on this device and calls the handlers back on
// the main thread. No chat server is reached.
package com.sendbird.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sendbird.android.handlers.InitResultHandler
import java.util.concurrent.ConcurrentHashMap

class SendBird private constructor() {
    enum class ConnectionState { OPEN, CLOSED }

    enum class PushTokenType { GCM }

    enum class PushTokenRegistrationStatus { SUCCESS, PENDING }

    interface ConnectHandler {
        fun onConnected(user: User?, e: SendBirdException?)
    }

    interface DisconnectHandler {
        fun onDisconnected()
    }

    interface RegisterPushTokenWithStatusHandler {
        fun onRegistered(status: PushTokenRegistrationStatus?, e: SendBirdException?)
    }

    interface UnregisterPushTokenHandler {
        fun onUnregistered(e: SendBirdException?)
    }

    companion object {
        @Volatile
        private var appId: String? = null

        @Volatile
        internal var currentUser: User? = null
            private set

        /** Registered tokens by user id; a token given while no user is connected waits for connect. */
        private val pushTokens = ConcurrentHashMap<String, MutableSet<String>>()

        @Volatile
        private var pendingPushToken: String? = null

        internal fun connectionRequired() = SendBirdException("Connection must be made first.", 800101)

        @JvmStatic
        fun init(appId: String, context: Context, handler: InitResultHandler) {
            if (appId.isBlank()) {
                runOnUIThread { handler.onInitFailed(SendBirdException("App ID should contain a valid value.", 800100)) }
                return
            }
            this.appId = appId
            runOnUIThread { handler.onInitSucceed() }
        }

        @JvmStatic
        fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
            if (appId == null) {
                runOnUIThread { handler?.onConnected(null, SendBirdException("SendBird instance hasn't been initialized.", 800100)) }
                return
            }
            val user = User(userId)
            currentUser = user
            pendingPushToken?.let { pushTokens.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(it) }
            pendingPushToken = null
            runOnUIThread { handler?.onConnected(user, null) }
        }

        @JvmStatic
        fun disconnect(handler: DisconnectHandler?) {
            currentUser = null
            runOnUIThread { handler?.onDisconnected() }
        }

        @JvmStatic
        fun getConnectionState(): ConnectionState = if (currentUser != null) ConnectionState.OPEN else ConnectionState.CLOSED

        @JvmStatic
        fun registerPushTokenForCurrentUser(token: String, handler: RegisterPushTokenWithStatusHandler?) {
            val user = currentUser
            val status = if (user == null) {
                pendingPushToken = token
                PushTokenRegistrationStatus.PENDING
            } else {
                pushTokens.getOrPut(user.userId) { ConcurrentHashMap.newKeySet() }.add(token)
                PushTokenRegistrationStatus.SUCCESS
            }
            runOnUIThread { handler?.onRegistered(status, null) }
        }

        @JvmStatic
        fun unregisterPushTokenForCurrentUser(type: PushTokenType, handler: UnregisterPushTokenHandler?, token: String) {
            val user = currentUser
            user?.let { pushTokens[it.userId]?.remove(token) }
            runOnUIThread { handler?.onUnregistered(if (user == null) connectionRequired() else null) }
        }

        @JvmStatic
        fun runOnUIThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
