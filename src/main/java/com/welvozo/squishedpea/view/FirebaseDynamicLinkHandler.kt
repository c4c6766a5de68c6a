/*
 * Callback for a pending Firebase Dynamic Link result that logs the link and passes it to the
 * activity's incoming-URI handling, together with the openDeepLink flag fixed at construction.
 */
package com.welvozo.squishedpea.view

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import timber.log.Timber

internal class FirebaseDynamicLinkHandler(
    private val activity: MainActivity,
    private val openDeepLink: Boolean
) : Function1<PendingDynamicLinkData?, Unit> {

    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null result means no link was pending, so nothing happens.
        pendingDynamicLinkData?.let { dynamicLinkData ->
            val uri = dynamicLinkData.link
            Timber.d("Received Firebase Dynamic Link: $uri")
            activity.run {
                handleIncomingUri(
                    openDeepLink,
                    dynamicLinkData.link
                )
            }
        }
    }
}
