/*
 * Dagger subcomponent that injects the cart screen, the substitute selection dialog and the promo
 * code screen; each instance comes from the nested factory, which takes no arguments.
 */
package com.welvozo.squishedpea.cart.di

import com.welvozo.squishedpea.cart.view.ApplyPromoCodeFragment
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import dagger.Subcomponent

@Subcomponent
interface CartComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): CartComponent
    }

    fun inject(cartFragment: CartFragment)
    fun inject(substituteSelectionDialogFragment: SubstituteSelectionDialogFragment)
    fun inject(applyPromoCodeFragment: ApplyPromoCodeFragment)
}
