/*
 * Shows the first scheduled content part of a successful banner result in the shop-and-earn CPG
 * banner views. Any other Banner state, an empty banner list or a missing part leaves those views
 * as they were, including their visibility.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.utils.extension.loadProductImage

internal class RewardsFragmentBannerObserver(private val fragment: RewardsFragment) :
    (RewardsViewModel.Banner) -> Unit {

    override fun invoke(banner :RewardsViewModel.Banner) {
        with(fragment.binding.shopAndEarnCpgBanner) {
            if (banner is RewardsViewModel.Banner.Success) {
                    banner.banner.firstOrNull()?.let { item ->
                        item.scheduledContentData?.parts?.firstOrNull()?.let { part ->
                            root.visibility = View.VISIBLE
                            ivCpgBanner.loadProductImage(part.contentImageMobile)
                            // Mobile copy is used first and desktop/tablet copy second. If both
                            // are null, the text becomes an empty string.
                            tvCpgBannerHeadline.text =
                                part.headlineCopyMobile ?: part.headlineCopyDesktopTabletMiniTablet
                                        ?: ""
                            tvCpgBannerBody.text =
                                part.bodyCopyMobile ?: part.bodyCopyDesktopTabletMiniTablet ?: ""
                        }
                    }
            }
        }
    }
}
