/*
 * Drives the promo code row and the shared progress bar from the promo state: Applying shows the
 * spinner, Applied writes the code into the row, and Error passes the message to the fragment's
 * companion helper.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.R

// Observer for the promo code state, set up in setupPromoAndGiftObserver()
class PromoCodeStateObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (CheckoutViewModel.PromoCodeState?) -> Unit {
    override fun invoke(promoCodeState: CheckoutViewModel.PromoCodeState?) {
        // Null or any other state matches no branch and changes nothing, leaving the spinner as it
        // was.
        if (promoCodeState is CheckoutViewModel.PromoCodeState.Applying) {
            binding.progressBar.visibility = View.VISIBLE
        } else if (promoCodeState is CheckoutViewModel.PromoCodeState.Applied) {
            binding.includeCheckoutMethodPromo.methodPromoApplied.text =
                fragment.getString(
                    R.string.promo_code_value,
                    promoCodeState.promoCode
                )
            binding.progressBar.visibility = View.GONE
        } else if (promoCodeState is CheckoutViewModel.PromoCodeState.Error) {
            // The spinner is hidden only after the error is shown, so it stays visible while
            // showPromoCodeError runs.
            CheckoutSummaryFragment.showPromoCodeError(fragment, promoCodeState.errorMessage)
            binding.progressBar.visibility = View.GONE
        }
    }
}
