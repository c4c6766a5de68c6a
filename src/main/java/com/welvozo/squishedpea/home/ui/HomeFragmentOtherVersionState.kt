package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.utils.getScreenBounds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Statements of another version of the home screen (moved out of HomeFragment.onViewCreated,
 * observeViewModel, onWeeklyAdClicked and setUpSponsoredProducts): they use members this
 * version's view models and coupon adapter lack (the carousel's unclip, CouponListViewModel's
 * couponError and couponUpdates, RewardsViewModel.gasRewardPoints,
 * StorefrontViewModel.isFromDeepLink, ProductSponsoredViewModel.screenWidth). Nothing calls it.
 */
@ExperimentalCoroutinesApi
internal fun HomeFragment.observeOtherVersionState() {
        couponAdapter.onUnclipClick = { coupon -> homeViewModel.unclipCoupon(coupon) }

        couponListViewModel.couponError.observe(viewLifecycleOwner) {
            it?.let { message -> homeViewModel.toastMessage.value = message }
        }

        rewardsViewModel.gasRewardPoints.observe(viewLifecycleOwner) {
            showLegacyRewardPoints(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            couponListViewModel.couponUpdates.collect {
                couponAdapter.notifyDataSetChanged()
            }
        }

        storefrontViewModel.isFromDeepLink = false

        productSponsoredViewModel.screenWidth = getScreenBounds().width()
}
