/*
 * Forwards the substitution toggle's boolean straight to the cart view model.
 */
package com.welvozo.squishedpea.cart.view

internal class PrepareAdapterPreferenceHandler(
    private val fragment: CartFragment
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        fragment.cartViewModel.updateCartSubstitutionPreference(value)
    }
}
