/*
 * Asks the profile view model for the user's preferred data, but only when one named feature
 * attribute arrives set to true.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery
import kotlin.jvm.functions.Function1

internal class ConfigAttributeObserver(private val fragment: CheckoutConfirmationFragment) : Function1<GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute, Unit> {
    override fun invoke(siteConfigAttribute: GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute) {
        // This is plain string equality, so a value of "TRUE" does nothing.
        if (siteConfigAttribute.name == "feature_fly_buy_enabled" && siteConfigAttribute.value == "true") {
            fragment.userProfileViewModel.getUserPreferredData()
        }
    }
}
