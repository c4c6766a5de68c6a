/*
 * Handles the two buttons of the charity confirmation dialog. Type 0 dismisses the dialog and logs
 * a cancel event. Any other type dismisses it, passes the selected item's points to the view
 * model's setSelectedPoints, and logs a confirm event. Both events carry the selected item's
 * dollar amount and points as text.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.R

class CharityDonationsDialogClickListener(
    private val dialog: AlertDialog,
    private val fragment: CharityDonationsFragment,
    private val type: Int,
) : View.OnClickListener {

    private val DEFAULT_VALUE = 0

    override fun onClick(v: View?) {
        when (type) {
            DEFAULT_VALUE -> {
                dialog.dismiss()
                RewardsAnalyticsHelper.trackClick(
                    fragment.getString(R.string.redeem_flow_three_cancel), fragment.getString(R.string.redeem_type_charity),
                    fragment.viewModel.selectedItem?.dollarAmount.toString(), fragment.viewModel.selectedItem?.points.toString()
                )
            }
            else -> {
                dialog.dismiss()
                // With no selected item, no points are passed on, but the confirm event is still
                // logged, with "null" as the amount and points.
                fragment.viewModel.selectedItem?.let {
                    fragment.viewModel.setSelectedPoints(it.points)
                }
                RewardsAnalyticsHelper.trackClick(
                    fragment.getString(R.string.redeem_flow_three_confirm), fragment.getString(R.string.redeem_type_charity),
                    fragment.viewModel.selectedItem?.dollarAmount.toString(),
                    fragment.viewModel.selectedItem?.points.toString(),
                )
            }
        }
    }
}
