/*
 * Handles the cancel and confirm buttons of the grocery dollars confirmation popup. Both paths
 * dismiss the dialog first. Each then logs the third redeem step with the selected item's points
 * and name. Only the confirm path asks the fragment's view model to redeem.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.R

// action 0 cancels the confirmation popup, any other value confirms the redemption
class GroceryDollarsDialogClickListener(private val dialog: AlertDialog, private val fragment: GroceryDollarsFragment, private val action: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(action)
        {
            0->{
                dialog.dismiss()
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.redeem_flow_three_cancel),
                    fragment.getString(R.string.redeem_type_grocery),
                    fragment.viewModel.selectedSpinnerItem?.points.toString(), fragment.viewModel.selectedSpinnerItem?.dropdownName.toString()
                )
            }

            else->{
                dialog.dismiss()
                // Redemption runs only when an item is selected; with none, the dialog still
                // closes and the confirm event is still logged.
                fragment.viewModel.selectedSpinnerItem?.let { fragment.viewModel.redeemLoyaltyOffer(it.points) }
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.redeem_flow_three_confirm),
                    fragment.getString(R.string.redeem_type_grocery),
                    fragment.viewModel.selectedSpinnerItem?.points.toString(), fragment.viewModel.selectedSpinnerItem?.dropdownName.toString()
                )
            }
        }
    }
}
