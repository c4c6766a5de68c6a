/*
 * Dispatches clicks on the legacy rewards screen by a click type fixed per listener: drawer
 * toggles the activity's drawer, image, title and learn-more all call the fragment's upgrade
 * handler, and help or any unmatched value opens the customer support URL in the global web view.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivity

class LegacyRewardsClickListener(val fragment: LegacyRewardsFragment, val clickType: Int) :
    View.OnClickListener {
    companion object {
        const val CLICK_TYPE_DRAWER = 0
        const val CLICK_TYPE_TITLE = 1
        const val CLICK_TYPE_IMAGE = 2
        const val CLICK_TYPE_LEARN_MORE = 3
        const val CLICK_TYPE_HELP = 4
    }

    override fun onClick(view: View) {
        when (clickType) {
            // The cast throws if the fragment is hosted by any activity other than MainActivity.
            CLICK_TYPE_DRAWER -> (fragment.activity as MainActivity).toggleDrawer()
            CLICK_TYPE_IMAGE -> fragment.onUpgradeClick()
            CLICK_TYPE_TITLE -> fragment.onUpgradeClick()
            CLICK_TYPE_LEARN_MORE -> fragment.onUpgradeClick()
            else -> fragment.navigateIfCurrentDestination(
                NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                    fragment.remoteConfig.customerSupportUrl, ""
                )
            )
        }
    }
}
