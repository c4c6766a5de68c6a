/*
 * Turns on push messaging in the marketing SDK after a soft-ask permission prompt, but only when
 * both checks below pass.
 */
package com.welvozo.squishedpea.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

internal class AskPushNotificationPermissionsResult(
    private val activity: MainActivity
) : Function1<SoftAskPermissionResult, Unit> {

    override fun invoke(softAskResult: SoftAskPermissionResult) {
        if (softAskResult == SoftAskPermissionResult.ACCEPTED) {
            // Accepting the soft ask is not enough: if the system notification permission is not
            // granted, push stays off.
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The SDK instance and then its push module arrive through callbacks, and push
                // messaging is enabled inside them.
                SFMCSdk.requestSdk { sdk -> sdk.mp { push -> push.pushMessageManager.enablePush() } }
            }
        }
    }
}
