/*
 * Chooses between logging in an existing pickup customer and creating a new one, depending on
 * whether a pickup customer token is present.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import kotlin.jvm.functions.Function1

internal class FlyBuyDataObserver(private val fragment: CheckoutConfirmationFragment) : Function1<UserPreferredData, Unit> {

    override fun invoke(userPreferredData: UserPreferredData) {
        // Any non-empty token counts, even one that is only spaces.
        if (userPreferredData.pickupCustomerToken.isNotEmpty()) {
            fragment.flyBuyViewModel.flyBuyCustomerLogin(userPreferredData)
        } else {
            fragment.flyBuyViewModel.flyBuyUserCreation(userPreferredData)
        }
    }
}
