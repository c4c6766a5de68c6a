/*
 * Finishes a navigation that was deferred while the user signed in. It reads what
 * MyAccountLandingFragment stored, sends it, and clears the field afterwards so the navigation
 * does not repeat.
 */
package com.welvozo.squishedpea.account.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class PendingNavigationRunnable(
    val fragment: MyAccountLandingFragment
) : Runnable {
    override fun run() {
        // A pending direction wins over a deep link. If both are set, only the direction is sent,
        // and deepLinkUri stays set for a later run.
        if (fragment.pendingDirections != null) {
            fragment.navigateIfCurrentDestination(fragment.pendingDirections!!)
            fragment.pendingDirections = null
        } else if (fragment.deepLinkUri != null) {
            fragment.navigateToDeepLink(fragment.deepLinkUri!!)
            fragment.deepLinkUri = null
        }
    }
}
