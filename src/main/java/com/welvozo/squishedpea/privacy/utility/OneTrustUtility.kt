package com.welvozo.squishedpea.privacy.utility

import android.content.Context
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Holds the app's consent (OneTrust) SDK, set up once when the app starts.
 */
object OneTrustUtility {

    var headlessSdk: OTPublishersHeadlessSDK? = null
        private set

    fun configureOneTrust(context: Context) {
        if (headlessSdk == null) {
            headlessSdk = OTPublishersHeadlessSDK(context.applicationContext)
        }
    }
}
