/*
 * Handles gas savings redemption clicks. Type 0, the default, navigates up. Any other type shows a
 * confirmation dialog built from the gas saving popup layout. Its title holds the selected item's
 * points and dollar amount, and its body text depends on the user's point total. Cancel goes to
 * DialogDismissListener and confirm to DispatchingClickListener, which gets the dialog and
 * fragment, so what confirming does is decided there.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.GasSavingConfirmPopupBinding
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.payment.view.DialogDismissListener
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class GasSavingsRedeemClickListener(
    private val fragment: GasSavingsFragment,
    private val type: Int = 0,
) : View.OnClickListener {

    private val initialIndex = 0

    override fun onClick(v: View?) {

        when (type) {
            initialIndex -> {
                fragment.navigateUp()
            }
            else -> {
                val view = fragment.layoutInflater.inflate(R.layout.gas_saving_confirm_popup, null)
                val dialogBinding = GasSavingConfirmPopupBinding.bind(view)

                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setView(view)
                val dialog = builder.show()
                // Set after show(), so back presses and outside taps leave the dialog open and its
                // buttons must close it.
                dialog.setCancelable(false)
                // Unlike the charity dialog, the dollar amount goes into the format unconverted.
                dialogBinding.tvTitle.text = fragment.getString(
                    R.string.redeem_go_points_for_gas_savings,
                    fragment.viewModel.selectedItem?.points, fragment.viewModel.selectedItem?.dollarAmount
                )
                // A missing points total counts as 0. At exactly 1500 points the plain warning
                // shows, and at 1501 the maximum-reached text shows.
                dialogBinding.tvTitleBody.text = if (
                    (fragment.viewModel.pointsTotal.value?.points ?: 0) > 1500
                ) {
                    fragment.getString(R.string.you_can_t_undo_this_action_with_maximum_reached)
                } else {
                    fragment.getString(R.string.you_can_t_undo_this_action)
                }

                dialogBinding.btnCancel.setOnClickListener(
                    DialogDismissListener(dialog, 1)
                )
                dialogBinding.btnConfirm.setOnClickListener(
                    DispatchingClickListener(
                        16,
                        dialog, fragment
                    )
                )
            }
        }
    }
}
