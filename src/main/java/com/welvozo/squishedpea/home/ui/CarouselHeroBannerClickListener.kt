/*
 * Handles taps on the left and right arrows of the carousel hero banner. Each tap stops the
 * banner's automatic timer through the fragment, moves the tab layout one tab in the chosen
 * direction, and then sends a click event built from string resources. The direction is fixed when
 * the listener is constructed, through clickType.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.databinding.CarouselHeroBannerBinding
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class CarouselHeroBannerClickListener(
    private val fragment: HomeFragment,
    private val binding: CarouselHeroBannerBinding,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only ON_CLICK_RIGHT moves forward. ON_CLICK_LEFT and any other value, such as 7, fall
        // into the else branch and move backward.
        when (clickType) {
            ON_CLICK_RIGHT -> {
                // The scheduler is switched off before the manual move, so the timer is no longer
                // running once the tab has changed.
                fragment.updateHeroBannerTimer(enableScheduler = false)
                fragment.moveToAdjacentTab(binding.tabLayout, true)
                // The link text string is passed as both the first and the fifth argument.
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.home_kwm_right_link_text),
                    fragment.getString(R.string.home),
                    fragment.getString(R.string.home_kwm_site_location),
                    fragment.getString(R.string.home_kwm_action),
                    fragment.getString(R.string.home_kwm_right_link_text),
                    fragment.getString(R.string.home_kwm_type)
                )
            }
            else -> {
                fragment.updateHeroBannerTimer(enableScheduler = false)
                fragment.moveToAdjacentTab(binding.tabLayout, false)
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.home_kwm_left_link_text),
                    fragment.getString(R.string.home),
                    fragment.getString(R.string.home_kwm_site_location),
                    fragment.getString(R.string.home_kwm_action),
                    fragment.getString(R.string.home_kwm_left_link_text),
                    fragment.getString(R.string.home_kwm_type)
                )
            }
        }
    }

    companion object {
        const val ON_CLICK_RIGHT = 0
        const val ON_CLICK_LEFT = 1
    }
}
