/*
 * Handles tab setup for the hero banner carousel by asking the activity view model for a page
 * index. When the index is non-null, it scrolls the view pager to that page after a post and
 * reports a progress value to the fragment.
 */
package com.welvozo.squishedpea.home.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvozo.squishedpea.databinding.CarouselHeroBannerBinding

class HeroBannerTabConfigurator(
    private val fragment: HomeFragment,
    private val binding: CarouselHeroBannerBinding,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        val tabPosition = HomeFragment.sLastTabPosition

        fragment.mainActivityViewModel.getCouponIdsByCode()
            ?.let {
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(it, true)
                }
                // The subtraction and division are done in Long, truncate, and then add one. For
                // example, a value of 2500 gives 3500 / 1000 = 3, and the progress is 4.
                fragment.updateHeroBannerProgress(
                    progress = ((6000L -
                            fragment.mainActivityViewModel.getSelectedProductIds()) / 1000L).toInt() + 1
                )
            }
    }
}
