/*
 * Fetches CMS banner content for the user's store and posts it to bannerEvent, using the region
 * named rewards_monetization_banner.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.GetCMSShopAndEarnCPGBannerQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import timber.log.Timber

internal suspend fun RewardsViewModel.loadShopAndEarnCPGBanner() {
    bannerEvent.run {
        val serviceLocationId = user.storeId

        value = when (val result = rewardsRepository.getShopAndEarnCPGBanner(serviceLocationId)) {
            is PeapodResult.Success -> {
                // This cast is unchecked, so the element types are not verified at this point.
                val banners = result.data as List<GetCMSShopAndEarnCPGBannerQuery.RegionContent>
                val contents =
                    banners.firstOrNull { it.asRegionContent?.region == "rewards_monetization_banner" }?.asRegionContent?.contents
                // When no region matches or the region has no contents, null is posted instead of
                // Failure.
                contents?.let { RewardsViewModel.Banner.Success(it) }
            }

            is PeapodResult.Failure -> {
                Timber.e(" Error Failure when no shop and earn CPG banner")
                RewardsViewModel.Banner.Failure()
            }

            else -> {
                // Any result that is neither Success nor Failure, such as NullOrEmpty, posts
                // Failure as well.
                Timber.e(" Error NullOrEmpty when no shop and earn CPG banner")
                RewardsViewModel.Banner.Failure()
            }
        }
    }
}
