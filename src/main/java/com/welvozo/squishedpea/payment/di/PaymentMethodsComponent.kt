/*
 * Declares a Dagger subcomponent that does member injection into the payment screens' fragments. A
 * parent component creates it through the nested factory, and each fragment then calls the inject
 * overload that takes its own type.
 */
package com.welvozo.squishedpea.payment.di

import com.welvozo.squishedpea.payment.view.ApplySnapBenefitFragment
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment
import com.welvozo.squishedpea.payment.view.PaymentAddNewBankAccountFragment
import com.welvozo.squishedpea.payment.view.PaymentAddNewCardFragment
import com.welvozo.squishedpea.payment.view.PaymentAddSnapEbtCard
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment
import com.welvozo.squishedpea.payment.view.PaymentSnapInformationFragment

import dagger.Subcomponent

/**
 * No modules are listed here, so every binding injected into these fragments must come from the
 * parent graph.
 */
@Subcomponent
interface PaymentMethodsComponent {
    //payment methods fragment
    fun inject(paymentMethodsFragment: PaymentMethodsFragment)

    fun inject(paymentAddNewBankAccountFragment: PaymentAddNewBankAccountFragment)

    fun inject(paymentCardInformationFragment: PaymentCardInformationFragment)

    fun inject(paymentSnapInformationFragment: PaymentSnapInformationFragment)

    fun inject(applySnapBenefitFragment: ApplySnapBenefitFragment)

    fun inject(applySnapPinPadEntryFragment: ApplySnapPinPadEntryFragment)

    fun inject(paymentAddNewCardFragment: PaymentAddNewCardFragment)

    fun inject(paymentAddSnapEbtCard: PaymentAddSnapEbtCard)

    /**
     * The factory takes no arguments, so creating the subcomponent needs no runtime instances.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentMethodsComponent
    }
}
