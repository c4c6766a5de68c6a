/*
 * Back-press handler for the cart fragment that flags the previous back stack entry and then
 * navigates up.
 */
package com.welvozo.squishedpea.cart.view

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.utils.extension.navigateUp

internal class CartBackPressedCallback(private var fragment: CartFragment) : (Any) -> Unit {

    override fun invoke(callback: Any): Unit {
        (callback as OnBackPressedCallback).run {
            // With no previous entry the flag is skipped; it is written before navigateUp so it is
            // stored before the cart is left.
            this@CartBackPressedCallback.fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "isFromDetails",
                true
            )
            this@CartBackPressedCallback.fragment.navigateUp()
            return
        }
    }
}
