/*
 * Acts on the cart-change confirmation result: a confirmed change submits the address, and
 * anything else abandons it and goes back.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateUp

/** Listener for the cart change confirmation result. */
class DryRunCartChangeListener(val fragment: DeliveryAddressFragment) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        // A missing key reads as false, which takes the navigate-up branch.
        when (result.getBoolean("CART_CHANGE_CONFIRMED")) {
            true -> {
                // EditDeliveryAddressStatusObserver reads this flag on success to choose where to
                // navigate.
                fragment.viewModel.isDeliveryAddressSubmitted = true
                fragment.binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                fragment.saveAddress()
            }
            else -> {
                fragment.viewModel.isDeliveryAddressSubmitted = false
                fragment.navigateUp()
            }
        }
    }
}
