/*
 * Opens the screen for a raw deeplink string from the cart. DeeplinkConstant.deeplinkFor first
 * turns the string into the deeplink that is passed to navigateToDeepLink.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class CartDeeplinkStringListener(private val fragment: CartFragment) :
    Function1<String, Unit> {
    override fun invoke(deeplink: String) {
        fragment.navigateToDeepLink(DeeplinkConstant.deeplinkFor(deeplink))
    }
}
