/*
 * Dagger subcomponent that injects the registration flow's fragments: account creation with its
 * success and failure screens, loyalty card linking, creating and scanning, email verification and
 * biometrics setup. It is built through its factory, and each fragment passes itself to the inject
 * overload that matches its type.
 */
package com.welvozo.squishedpea.registration.di

import com.welvozo.squishedpea.registration.view.CreateAccountFailureFragment
import com.welvozo.squishedpea.registration.view.CreateAccountFragment
import com.welvozo.squishedpea.registration.view.CreateAccountSuccessFragment
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.EnableBiometricsFragment
import com.welvozo.squishedpea.registration.view.LinkLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment
import dagger.Subcomponent

@Subcomponent
interface RegistrationComponent {

    /**
     * The factory takes no arguments, so no instance is bound into the graph when the subcomponent
     * is created.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): RegistrationComponent
    }

    fun inject(fragment: CreateAccountFragment)

    fun inject(fragment: CreateAccountSuccessFragment)

    fun inject(fragment: CreateAccountFailureFragment)

    fun inject(linkLoyaltyCardFragment: LinkLoyaltyCardFragment)

    fun inject(createLoyaltyCardFragment: CreateLoyaltyCardFragment)

    fun inject(scanLoyaltyCardFragment: ScanLoyaltyCardFragment)

    fun inject(verifyEmailFragment: VerifyEmailFragment)

    fun inject(enableBiometricsFragment: EnableBiometricsFragment)
}
