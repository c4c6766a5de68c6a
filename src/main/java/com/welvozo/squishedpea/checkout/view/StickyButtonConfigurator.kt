/*
 * Sets up the checkout sticky button helper by binding its third action to a continue-shopping
 * click for this fragment.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonClickListenerHelper
import kotlin.jvm.functions.Function1

internal class StickyButtonConfigurator(private val fragment: CheckoutConfirmationFragment) : Function1<CartCheckoutStickyButtonClickListenerHelper, Unit> {

    /**
     * Only onThirdAction is assigned; the helper's other actions keep their current values.
     */
    override fun invoke(cartCheckoutStickyButtonClickListenerHelper: CartCheckoutStickyButtonClickListenerHelper) {
        /**
         * 3rd :  Home page
         */
        cartCheckoutStickyButtonClickListenerHelper.onThirdAction = ContinueShoppingClick(fragment)
    }
}
