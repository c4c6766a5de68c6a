/*
 * On each emission of user.updateFlow, three LiveData flags are refreshed: registration, whether a
 * card number exists, and fuel rewards opt-in.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun RewardsViewModel.observeUserUpdateStatus() {
    viewModelScope.launch {
        user.updateFlow.collect {
            bonusOffersLiveData.value = user.registered
            fuelRewardInfoLiveData.value = !user.userProfile?.cardNumber.isNullOrEmpty()
            cmsBundleLiveData.value = user.loyaltyProfile?.fuelRewardsOptIn == true
        }
    }
}
