/*
 * Handles three checkout clicks chosen by mode: 0 opens a fixed pickup information page in the
 * browser, 1 resets the cart totals, records the done click and dismisses the confirmation
 * fragment, and any other value toggles the delivery instruction field. sender must fit the mode:
 * a CheckoutConfirmationFragment for 0 and 1 and a CheckoutDeliveryInstructionBinding otherwise,
 * or the cast throws ClassCastException.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.databinding.CheckoutDeliveryInstructionBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.R

class DispatchClickListener(private val mode: Int, val sender: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = sender as CheckoutConfirmationFragment
                Utility.openInBrowser(fragment.requireContext(), "https://grocer.example/pages/island-ferry-pickup")
            }
            1 -> {
                val fragment = sender as CheckoutConfirmationFragment

                // Totals are zeroed on the main view model before the fragment is dismissed.
                fragment.mainViewModel.cartSubtotal = 0.0
                fragment.mainViewModel.cartMinimum = 0.0

                CheckoutAnalyticsHelper.trackLinkClick(
                    sender.getString(R.string.btn_done),
                    sender.getString(R.string.site_location_checkout_confirmation),
                    type = sender.getOrderTypeLabel(),
                    linkUrl = sender.getString(R.string.home_tab),
                )

                fragment.dismiss()
            }
            else -> {
                val binding = sender as CheckoutDeliveryInstructionBinding

                // toggles between the expanded and the collapsed instructions
                val toggle = binding.imgVwDeliveryInstructionsExpand.isVisible
                binding.imgVwDeliveryInstructionsExpand.visibility = if (toggle) View.GONE else View.VISIBLE
                binding.tilDeliveryInstructions.visibility = if (toggle) View.VISIBLE else View.GONE
                binding.imgVwDeliveryInstructionsCollapse.visibility = if (toggle)
                    View.VISIBLE else View.GONE
            }
        }
    }
}
