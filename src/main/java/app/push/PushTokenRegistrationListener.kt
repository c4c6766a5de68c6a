/*
 * Hands one push token to two SDKs: a SendBird registration callback stores it in
 * SendBirdUtils.cachedToken, and Marketing Cloud readiness passes it to sdk.mp inside a
 * CallbackDispatcher.
 */
package app.push

import com.welvozo.squishedpea.capabilities.CallbackDispatcher
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class PushTokenRegistrationListener(
    @JvmField val token: String,
) : SFMCSdkReadyListener, SendBird.RegisterPushTokenWithStatusHandler {

    override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
        // The token is stored whatever status or error arrives.
        SendBirdUtils.cachedToken.set(token)
    }

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(CallbackDispatcher(0, token))
    }
}
