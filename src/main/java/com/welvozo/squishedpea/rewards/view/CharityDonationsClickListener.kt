/*
 * Handles clicks on the charity donation screen, with the branch chosen by the type given at
 * construction. Type 0 navigates up and logs a close event. Any other type opens a confirmation
 * dialog for the view model's selected item and logs a redeem click. The dialog's cancel and
 * confirm buttons get CharityDonationsDialogClickListener instances with types 0 and 1, both
 * sharing this dialog and fragment, so that class carries the decision on.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.CharityDonationsConfirmPopupBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class CharityDonationsClickListener(
    private val fragment: CharityDonationsFragment,
    private val type: Int,
) : View.OnClickListener {

    private val DEFAULT_VALUE = 0

    override fun onClick(v: View?) {

        when (type) {
            DEFAULT_VALUE -> {
                fragment.navigateUp()
                RewardsAnalyticsHelper.trackClick(
                    fragment.getString(R.string.redeem_flow_close), fragment.getString(R.string.redeem_type_charity), "", ""
                )
            }

            else -> {
                // Inflated with a null parent because the dialog attaches it through setView; the
                // binding below wraps this same view, so the text and listeners set later appear
                // in the shown dialog.
                val view = fragment.layoutInflater.inflate(R.layout.charity_donations_confirm_popup, null)
                val dialogBinding = CharityDonationsConfirmPopupBinding.bind(view)

                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setView(view)
                val dialog = builder.show()
                // Turned off once the dialog is showing, so back presses and outside taps leave it
                // open and the buttons are left to close it.
                dialog.setCancelable(false)

                // With no selected item, Kotlin's toString on null sends the text "null" for the
                // amount and points.
                RewardsAnalyticsHelper.trackClick(
                    fragment.getString(R.string.redeem_cta_click), fragment.getString(R.string.redeem_type_charity),
                    fragment.viewModel.selectedItem?.dollarAmount.toString(), fragment.viewModel.selectedItem?.points.toString()
                )

                // Points fill the first format argument and the dollar amount, passed through
                // toInt, fills the second.
                dialogBinding.tvTitle.text = fragment.getString(
                    R.string.redeem_go_points_for_charity_donations,
                    fragment.viewModel.selectedItem?.points, fragment.viewModel.selectedItem?.dollarAmount?.toInt()
                )

                dialogBinding.btnCancel.setOnClickListener(
                    CharityDonationsDialogClickListener(dialog, fragment, 0)
                )
                dialogBinding.btnConfirm.setOnClickListener(
                    CharityDonationsDialogClickListener(dialog, fragment, 1)
                )
            }
        }
    }
}
