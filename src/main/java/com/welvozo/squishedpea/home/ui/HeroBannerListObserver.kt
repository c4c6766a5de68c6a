/*
 * Pushes a new hero banner list into the adapter, then shows the carousel group and hides its
 * progress bar.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.home.ui.adapter.HeroBannerAdapter

internal class HeroBannerListObserver(
    private val adapter: HeroBannerAdapter,
    private val fragment: HomeFragment
) :
    (List<GetCMSContentInHomePageQuery.HomePageCarousel>) -> Unit {

    override fun invoke(heroBannerList: List<GetCMSContentInHomePageQuery.HomePageCarousel>) {

        // There is no check for an empty list, so the content is revealed even when no banners
        // arrive.
        adapter.submitList(heroBannerList)

        // hide the progress bar and show content
        (fragment.binding as FragmentHomeBinding).includeContentHome.heroBannerCarousel.apply {
            heroBannerGroup.visibility =
                View.VISIBLE
            progressBarHeroBanner.visibility =
                View.GONE
        }
    }
}
