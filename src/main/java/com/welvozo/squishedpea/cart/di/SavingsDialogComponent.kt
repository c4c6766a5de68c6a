/*
 * Dagger subcomponent, built by its argument-free factory, that injects the savings dialog using
 * bindings inherited from its parent.
 */
package com.welvozo.squishedpea.cart.di

import com.welvozo.squishedpea.cart.view.SavingsDialogFragment
import dagger.Subcomponent

@Subcomponent
interface SavingsDialogComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): SavingsDialogComponent
    }

    fun inject(savingsDialogFragment: SavingsDialogFragment)
}
