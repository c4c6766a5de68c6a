/*
 * Drives the first steps of redeeming points for grocery dollars. Action 0 leaves the screen and
 * logs a close event. Any other action builds a confirmation popup, logs the second flow step and
 * fills the title from the view model's selected spinner item. It then wires the popup's two
 * buttons to GroceryDollarsDialogClickListener instances, which receive the shown dialog so they
 * can dismiss it.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.GroceryDollarsConfirmPopupBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

// action 0 closes the redeem flow, any other value opens the confirmation popup
class GroceryDollarsClickListener(
    val fragment: GroceryDollarsFragment,
    private val action: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
            0->{
                fragment.navigateUp()
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.redeem_flow_close),
                    fragment.getString(R.string.redeem_type_grocery), "", ""
                )
            }
            else->{
                // The view is inflated with a null parent because it goes to the dialog builder
                // rather than into a layout; the same view is bound and passed to setView, so the
                // binding edits what the dialog shows.
                val inflater = fragment.layoutInflater.inflate(R.layout.grocery_dollars_confirm_popup, null)
                val binding: GroceryDollarsConfirmPopupBinding = GroceryDollarsConfirmPopupBinding.bind(inflater)
                val dialog = AlertDialog.Builder(fragment.requireActivity())
                dialog.setView(inflater)
                val alert = dialog.show()
                // With cancelling switched off, the popup closes only through its own cancel or
                // confirm button, and each of those dismisses it.
                alert.setCancelable(false)

                // With no spinner item selected, the safe calls yield null and toString() turns it
                // into the text "null" for both points and name.
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.redeem_flow_two), fragment.getString(R.string.redeem_type_grocery),
                    fragment.viewModel.selectedSpinnerItem?.points.toString(), fragment.viewModel.selectedSpinnerItem?.dropdownName.toString()
                )

                // The dollar amount is truncated by toInt() before it fills the title, so a
                // dollarAmount of 5.75 shows as 5.
                binding.tvTitle.text = fragment.getString(R.string.redeem_go_points_for_grocery, fragment.viewModel.selectedSpinnerItem?.points, fragment.viewModel.selectedSpinnerItem?.dollarAmount?.toInt())
                // Both handlers need alert, which exists only after show(); here 0 is cancel and 1
                // is confirm.
                binding.btnCancel.setOnClickListener(GroceryDollarsDialogClickListener(alert, fragment, 0))
                binding.btnConfirm.setOnClickListener(GroceryDollarsDialogClickListener(alert, fragment, 1))
            }
        }
    }
}
