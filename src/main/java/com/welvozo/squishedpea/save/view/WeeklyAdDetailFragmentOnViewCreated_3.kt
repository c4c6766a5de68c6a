/*
 * Reloads the screen's products using the coupon id that the product binding step stored on the
 * view model.
 */
package com.welvozo.squishedpea.save.view

internal class WeeklyAdDetailFragmentOnViewCreated_3(
    val fragment: WeeklyAdDetailFragment
) : () -> Unit {
    override fun invoke() {
        val screenWidth = WeeklyAdDetailFragment.screenWidth
        val selectedCouponId = fragment.weeklyAdDetailViewModel.selectedCouponId
            fragment.weeklyAdDetailViewModel.loadProductsByCouponId(selectedCouponId)
    }
}
