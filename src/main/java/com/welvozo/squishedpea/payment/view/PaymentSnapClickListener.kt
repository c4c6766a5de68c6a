/*
 * Handles the buttons on the SNAP card details screen. Each instance is bound to one button, and
 * the action code fixed at construction picks what every click on it does.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.customviews.SnapEbtBottomSheetFragment
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class PaymentSnapClickListener(
    private val fragment: PaymentSnapInformationFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: cancel, 1: SNAP info sheet, anything else: SNAP FAQs
        when (action) {
            1 -> {
                // The sheet is shown through the parent fragment's manager under a fixed tag.
                SnapEbtBottomSheetFragment().show(
                    fragment.parentFragmentManager,
                    "PaymentSnapInformationFragment"
                )
            }

            0 -> {
                // Cancel leaves the screen first, then logs the cancel click against the account
                // title and the SNAP card details screen name.
                fragment.navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.analytics_cancel),
                    fragment.getString(R.string.title_my_account),
                    fragment.getString(R.string.screen_name_snap_ebt_card_details),
                    "",
                    fragment.getString(R.string.analytics_account)
                )
            }

            else -> {
                // Any action code other than 0 or 1, such as 2, lands here. The FAQ label is
                // passed as both the first and second analytics argument.
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.snap_faqs),
                    fragment.getString(R.string.snap_faqs),
                    fragment.getString(R.string.screen_name_snap_ebt_card_details),
                    "",
                    fragment.getString(R.string.analytics_account)
                )
                // The link is read from the fragment's remoteConfig at click time, so each tap
                // opens whatever value that field holds then.
                Utility.openUrl(
                    fragment.requireContext(),
                    fragment.remoteConfig.brandSnapEbtOverviewLink,
                    false
                )
            }
        }
    }
}
