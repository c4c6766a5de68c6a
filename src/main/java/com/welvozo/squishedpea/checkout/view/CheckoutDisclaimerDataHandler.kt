package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData

/**
 * Handler for CMS checkout disclaimer bundle data.
 *
 * Processes the checkout disclaimer CMS bundle data and updates the disclaimer text field.
 */
internal class CheckoutDisclaimerDataHandler(
    private val fragment: CheckoutConfirmationFragment
) : (CMSResourceBundleData) -> Unit {
    /**
     * Picks the disclaimer text for the user's current service type and hides the field when it is
     * empty.
     */
    public override fun invoke(checkoutDisclaimerBundle: CMSResourceBundleData) {
        val checkoutDisclaimer =
            CartUtil.getBundleText(checkoutDisclaimerBundle, this.fragment.userLazy.value.servicePreference.serviceType)
        val tvPaymentDisclaimer = (this.fragment.binding.includePaymentMethod.tvPaymentDisclaimer)
        tvPaymentDisclaimer.text = checkoutDisclaimer
        // An empty disclaimer sets GONE, not INVISIBLE, so the field takes no space in the payment
        // section.
        tvPaymentDisclaimer.visibility = if (checkoutDisclaimer.length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
