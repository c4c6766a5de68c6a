/*
 * Hands an observed list of preference updates to the user profile view model's update call,
 * skipping a null list.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.login.model.datamodel.dataclass.UserPreferenceUpdateData
import kotlin.jvm.functions.Function1

internal class ProfileListObserver(private val fragment: CheckoutConfirmationFragment) : Function1<List<UserPreferenceUpdateData>?, Unit> {
    override fun invoke(preferenceUpdates: List<UserPreferenceUpdateData>?) {
        // An empty list is still passed on; only null is skipped.
        if (preferenceUpdates != null) {
            fragment.userProfileViewModel.updateUserPreference(preferenceUpdates)
        }
    }
}
