/*
 * Factory.create builds the subcomponent, and callers then pass one of four checkout fragments to
 * the matching inject overload so Dagger fills that fragment's injected members.
 */
package com.welvozo.squishedpea.checkout.di

import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment
import com.welvozo.squishedpea.checkout.view.CheckoutPaymentFragment
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment
import com.welvozo.squishedpea.checkout.view.GiftCardFragment
import dagger.Subcomponent

/**
 * Dagger subcomponent that injects the fragments of the checkout package.
 * */
@Subcomponent
interface CheckoutComponent {

    /**
     * Generates an instance of [CheckoutComponent].
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): CheckoutComponent
    }

    /**
     * Dagger picks the overload by declared parameter type, so each further fragment class needs
     * its own inject method here.
     */
    fun inject(fragment: CheckoutSummaryFragment)
    fun inject(fragment: CheckoutPaymentFragment)
    fun inject(fragment: GiftCardFragment)
    fun inject(fragment: CheckoutConfirmationFragment)
}
