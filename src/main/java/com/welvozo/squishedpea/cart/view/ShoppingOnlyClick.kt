/*
 * Click handler that opens the fragment's cancel-order dialog.
 */
package com.welvozo.squishedpea.cart.view

internal class ShoppingOnlyClick(private var fragment: CartFragment) : () -> Unit {

    override fun invoke(): Unit {
        fragment.showCancelOrderDialog()
        return
    }
}
