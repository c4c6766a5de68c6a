/*
 * Reloads the cart whenever the substitution preference changes, ignoring the received value, null
 * included.
 */
package com.welvozo.squishedpea.cart.view

internal class CartFragmentObserveCartSubstitutionPreferenceLambda(
    private val fragment: CartFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(preference: Boolean?) {
        fragment.viewModel.loadCart()
    }
}
