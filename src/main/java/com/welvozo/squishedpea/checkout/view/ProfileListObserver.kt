package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import kotlin.jvm.functions.Function1

internal class ProfileListObserver(private val fragment: CheckoutConfirmationFragment) : Function1<List<UserPreferredData>?, Unit> {
    override fun invoke(userPreferredDataList: List<UserPreferredData>?) {
        // A null list is ignored, leaving the current preferences unchanged.
        if (userPreferredDataList != null) {
            fragment.userProfileViewModel.updateUserPreference(userPreferredDataList)
        }
    }
}
