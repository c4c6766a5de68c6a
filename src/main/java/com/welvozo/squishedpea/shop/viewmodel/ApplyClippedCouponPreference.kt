/*
 * Saves the auto-sync clipped-coupon preference through the repository. isAddAllEnabled takes the
 * requested value on success and is false on Failure or NullOrEmpty.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult

private suspend fun ShoppingListViewModel.applyClippedCouponPreference(isAutoSync: Boolean) {
    when (updateClippedCouponRepository.updateUserClippedCouponPreference(isAutoSync)) {
        is PeapodResult.Success -> isAddAllEnabled.value = isAutoSync
        is PeapodResult.Failure -> isAddAllEnabled.value = false
        PeapodResult.NullOrEmpty -> {
            isAddAllEnabled.value = false
        }
    }
}
