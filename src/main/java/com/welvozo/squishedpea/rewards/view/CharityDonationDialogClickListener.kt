/*
 * Handles the two buttons of the charity donation confirmation dialog, working through the
 * fragment's view model. Both paths dismiss the dialog and report a charity reward event with the
 * selected item's rewards and name. clickType 0 reports a cancel, while any other value first
 * requests the donation and then reports a confirm.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeValue
import com.welvozo.squishedpea.R

class CharityDonationDialogClickListener(
    private val dialog: AlertDialog,
    private val fragment: CharityDonationFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (clickType) {
                0 -> {
                    dialog.dismiss()
                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_three_cancel),
                        getString(R.string.charity),
                        viewModel.selectedItem?.rewards.nullSafeValue,
                        viewModel.selectedItem?.itemName.nullSafeValue
                    )
                }
                else -> {
                    dialog.dismiss()
                    // Nothing is redeemed when no item is selected. The amount is the item's
                    // rewards converted to Int and multiplied by 100, so 5 is sent as 500. The
                    // redeem call is made before the confirm event is tracked.
                    viewModel.selectedItem?.let { item ->
                        viewModel.redeemLoyaltyDonation((item.rewards.toInt()) * 100)
                    }
                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_three_confirm),
                        getString(R.string.charity),
                        viewModel.selectedItem?.rewards.nullSafeValue,
                        viewModel.selectedItem?.itemName.nullSafeValue
                    )
                }
            }
        }
    }
}
