/*
 * Declares a Dagger subcomponent for the account screens. A caller gets the Factory, calls
 * create() to build a UserAccountComponent, then calls the inject overload that matches each
 * fragment so Dagger fills that fragment's injectable members. No modules are listed in the
 * annotation, so every dependency must come from the parent graph or from @Inject constructors.
 */
package com.welvozo.squishedpea.account.di

import com.welvozo.squishedpea.account.view.AlternateIdPhoneEditFragment
import com.welvozo.squishedpea.account.view.BrandCardAndAltIdFragment
import com.welvozo.squishedpea.account.view.BrandCardDetailsFragment
import com.welvozo.squishedpea.account.view.BrandCardEmailAddressEditFragment
import com.welvozo.squishedpea.account.view.BrandCardLandingFragment
import com.welvozo.squishedpea.account.view.BrandCardMailingAddressEditFragment
import com.welvozo.squishedpea.account.view.EditEmailAndPasswordFragment
import com.welvozo.squishedpea.account.view.EditPhoneNumberFragment
import com.welvozo.squishedpea.account.view.MyAccountLandingFragment
import com.welvozo.squishedpea.account.view.MyOrdersFragment
import com.welvozo.squishedpea.account.view.NotificationSettingsFragment
import com.welvozo.squishedpea.account.view.UpdateLoyaltyAccountFragment
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment
import dagger.Subcomponent

/**
 * Subcomponent for user account functionality
 */
@Subcomponent
interface UserAccountComponent {

    /**
     * Dagger generates the implementation of this factory, and create() takes no arguments, so no
     * values are bound when the subcomponent is built.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): UserAccountComponent
    }

    /**
     * The overload is picked at compile time by the fragment's declared type, so a fragment not
     * listed here cannot be injected through this component.
     */
    fun inject(fragment: MyAccountLandingFragment)
    fun inject(fragment: UserInformationAndSettingsFragment)
    fun inject(fragment: EditEmailAndPasswordFragment)
    fun inject(fragment: EditPhoneNumberFragment)
    fun inject(fragment: NotificationSettingsFragment)
    fun inject(fragment: MyOrdersFragment)
    fun inject(fragment: BrandCardAndAltIdFragment)
    fun inject(fragment: AlternateIdPhoneEditFragment)
    fun inject(fragment: BrandCardLandingFragment)
    fun inject(fragment: BrandCardDetailsFragment)
    fun inject(fragment: BrandCardEmailAddressEditFragment)
    fun inject(fragment: BrandCardMailingAddressEditFragment)
    fun inject(fragment: UpdateLoyaltyAccountFragment)
}
