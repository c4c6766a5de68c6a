/*
 * Copies the user's clipped-coupon preference from the repository into isAddAllEnabled, and sets
 * it to false on any result that is not a success.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult

class GetUserClippedCouponPreference(
		private val viewModel: ShoppingListViewModel
) {
	suspend operator fun invoke() {

		val result = viewModel.updateClippedCouponRepository.getUserClippedCouponPreference()
		when (result) {
			is PeapodResult.Success -> {
				viewModel.isAddAllEnabled.value = result.data
			}
			else -> {
				viewModel.isAddAllEnabled.value = false
			}
		}

	}

}
