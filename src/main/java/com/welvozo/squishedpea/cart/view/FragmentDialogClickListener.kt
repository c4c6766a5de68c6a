/*
 * Dialog button listener shared by two fragments, chosen by the action code. Code 0 casts the
 * fragment to CartFragment and shows the offer id in a short toast. Any other value casts it to
 * SpecialOfferDetailsFragment and activates the offer. The code must match the fragment's type, or
 * the cast throws ClassCastException.
 */
package com.welvozo.squishedpea.cart.view

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment
import com.welvozo.squishedpea.view.BaseFragment

class FragmentDialogClickListener(
    private val fragment: BaseFragment<*>,
    private val offerId: String,
    private val clickAction: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (clickAction) {
            0 -> Toast.makeText(
                (fragment as CartFragment).requireActivity(),
                offerId,
                Toast.LENGTH_SHORT
            ).show()
            else -> {
                val binding =
                    (fragment as SpecialOfferDetailsFragment).binding
                // Shows the progress bar and clears the button label before the activation
                // request, so the button shows loading while it runs.
                binding.includeCouponDetailsInfo.includeLayoutButton.run {
                    progressBar.visibility = View.VISIBLE
                    btnSpecialOfferActivate.text = ""
                }
                fragment.viewModel.activatedSpecialOffers(offerId)
            }
        }
    }
}
