/*
 * Restyles the hero banner carousel each time a tab is selected. The colour depends on whether the
 * selected banner has an overlayTitle. Selection stores the position on the activity's view model,
 * tints the arrows, banner image and progress bar, and swaps the dot background. It then pauses
 * playback and sends a one-time view_item_list event per position. A second callback restarts the
 * timer, a third does nothing, and the seen positions live in homeViewModel.selectedCouponIds.
 */
package com.welvozo.squishedpea.home.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.databinding.CarouselHeroBannerBinding
import com.welvozo.squishedpea.home.ui.adapter.HeroBannerAdapter
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class HeroBannerTabSelectedListener(private val fragment: HomeFragment, private val adapter: HeroBannerAdapter, private val binding: CarouselHeroBannerBinding) : TabLayout.OnTabSelectedListener {
    override fun a(tab: TabLayout.Tab) {
        // The selected position is stored on the activity's view model first, before any styling.
        fragment.mainActivityViewModel.couponIdsByCode = tab.position
        val heroBannerData = adapter.currentList[tab.position]

        // A banner without an overlayTitle gets the black tint, and one with a title gets white.
        // The dot drawable further down uses the same test.
        val colorIntRes = if (heroBannerData.overlayTitle == null) {
            R.color.color_hero_banner_black
        } else {
            R.color.colorWhite
        }

        // Tint the arrows and the progress indicator depending on the overlay title
        with(binding.leftArrow) {
            setColorFilter(
                ContextCompat.getColor(
                    this.context,
                    colorIntRes
                )
            )
        }
        with(binding.rightArrow) {
            setColorFilter(
                ContextCompat.getColor(
                    this.context,
                    colorIntRes
                )
            )
        }
        with(binding.progressBinding) {
            this.bannerImage.setColorFilter(
                ContextCompat.getColor(
                    this.bannerImage.context,
                    colorIntRes
                )
            )

            with(progressBar) {
                // The foreground layer must be a GradientDrawable for the cast below to hold. Its
                // colour is set to the chosen tint.
                val layerDrawable = ContextCompat.getDrawable(
                    this.context,
                    R.drawable.hero_banner_progress_loader
                ) as LayerDrawable

                layerDrawable
                    .findDrawableByLayerId(R.id.foreground_layer).apply {
                        (this as GradientDrawable).setColor(ContextCompat.getColor(progressBar.context, colorIntRes))
                    }
                // Assigning the layer drawable back to the progress bar is what makes the
                // recoloured layer show.
                progressDrawable = layerDrawable
            }
        }

        // The dot background follows the same overlayTitle test: the black selector for no title,
        // the plain selector otherwise.
        with(tab.g) {
            background = ResourcesCompat.getDrawable(
                this.resources,
                if (heroBannerData.overlayTitle == null) {
                    // Light theme
                    R.drawable.hero_banner_dot_selector_black
                } else {
                    // Dark theme
                    R.drawable.hero_banner_dot_selector
                },
                null
            )
        }

        // pause the timer
        fragment.updateHeroBannerPlayState(mPlaying = false)
        // selectedCouponIds acts as a seen set. A position is added only after its event is sent,
        // and this listener never removes one. So each position fires view_item_list once: for
        // example, returning to tab 2 a second time sends nothing.
        if (tab.position.isIndexInRange(adapter.currentList) && !fragment.homeViewModel.selectedCouponIds.contains(tab.position)) {
            // simple logic to send analytics when the hero banner is viewed only once
            // send analytics as view item list after this
            val siteLocation =
                fragment.getString(R.string.home_kwm_site_location)

            AnalyticsHelper.trackEvent(
                mapOf(
                    "content_type" to "kwm",
                    "site_location" to siteLocation,
                    "items" to MainActivityAnalyticsHelper.buildCarouselBundle(
                        heroBannerData,
                        tab.position,
                        fragment.homeViewModel.userId,
                        fragment.getString(R.string.home_kwm_type),
                        fragment.getString(R.string.home_kwm_site_location),
                        fragment.getString(R.string.home_kwm_item_list_name)
                    )
                ),
                emptyList(),
                "view_item_list"
            )
            fragment.homeViewModel.selectedCouponIds.add(tab.position)
        }
    }

    /**
     * Restarts the timer with true, undoing the pause set in a.
     */
    override fun b(tab: TabLayout.Tab?) {
        // resume the timer
        fragment.updateHeroBannerTimer(true)
    }

    /**
     * Left empty, so this callback changes no state.
     */
    override fun c(tab: TabLayout.Tab?) {
    }

}
