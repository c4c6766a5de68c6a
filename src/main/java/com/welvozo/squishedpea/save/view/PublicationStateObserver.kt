/*
 * Drives the weekly ad carousel from publication loading states. Loading shows the progress bar
 * and hides the list. A failure hides both and shows an error image that reloads publications when
 * tapped. Success picks a layout by flyer count: the error image for a null or empty list, one
 * full-width card for exactly one flyer, and the scrolling list for more. The single card takes
 * its title from whether the flyer's start date falls in the current week, and its validity line
 * from the flyer's validity label.
 */
package com.welvozo.squishedpea.save.view

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.R

class PublicationStateObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as PublicationLoadingState?
        when (state) {
            is PublicationLoadingState.Loading -> {
                val weeklyAdCarouselBinding = fragment.binding.weeklyAdCarousel
                weeklyAdCarouselBinding.weeklyAdProgressBar.progressBar.isVisible = true
                weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = false
            }

            is PublicationLoadingState.Failure -> {
                val weeklyAdCarouselBinding = fragment.binding.weeklyAdCarousel
                weeklyAdCarouselBinding.weeklyAdProgressBar.progressBar.isVisible = false
                weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = false
                weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible = true

                // Tapping the error image asks the view model for publications again. The listener
                // is replaced, not added, on each failure.
                weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.setOnClickListener {
                    fragment.viewModel.getPublications()
                }
            }

            is PublicationLoadingState.Success -> {
                // The adapter receives the flyers on every success, even when the list stays
                // hidden because there are zero or one flyers.
                fragment.weeklyAdCarouselAdapter.submitList(state.weeklyAdFlyers)

                val weeklyAdCarouselBinding = fragment.binding.weeklyAdCarousel
                weeklyAdCarouselBinding.weeklyAdProgressBar.progressBar.isVisible = false
                weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible = false

                // Both layouts are hidden first, so each branch below only has to reveal the one
                // it needs.
                weeklyAdCarouselBinding.vgSingleItem.isVisible = false
                weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = false

                val weeklyAdFlyers = state.weeklyAdFlyers

                // The flyer list may be null; null and empty lists both fall back to the error
                // image.
                if (weeklyAdFlyers.isNullOrEmpty()) {
                    // Empty List
                    weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible =
                        true
                    weeklyAdCarouselBinding.vgSingleItem.isVisible = false
                    weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = false
                } else if (weeklyAdFlyers.size == 1) {
                    // Single Item
                    weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible =
                        false
                    weeklyAdCarouselBinding.vgSingleItem.isVisible = true
                    weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = false

                    val weeklyAdFlyer = weeklyAdFlyers[0]

                    with(fragment.binding.weeklyAdCarousel) {
                        // This week's title is used only when validFrom is non-null and isThisWeek
                        // returns true. A null validFrom gives null, which fails the == true
                        // check, so the next week's title is used.
                        tvWeeklyAdTitle.text = if (weeklyAdFlyer.validFrom?.let { DateTimeUtil.isThisWeek(it) } == true) {
                            fragment.getString(R.string.this_weeks_ad_single_line)
                        } else {
                            fragment.getString(R.string.next_weeks_ad_single_line)
                        }

                        // The card's tap goes to the same fragment handler that WeeklyAdFlyerClick
                        // uses for carousel items.
                        vgSingleItem.setOnClickListener {
                            fragment.onWeeklyAdFlyerClicked(weeklyAdFlyer)
                        }

                        imageWeeklyAd.apply {
                            // The image is stretched to the parent's width before the thumbnail
                            // loads. The same placeholder drawable shows while loading and if
                            // loading fails.
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            Glide.with(fragment.requireContext())
                                .load(weeklyAdFlyer.firstPageThumbnail2000hUrl)
                                .placeholder(R.drawable.bg_weekly_ads_placeholder)
                                .error(R.drawable.bg_weekly_ads_placeholder)
                                .into(this)
                        }

                        // The validity label is compared with localized strings. Only a sneak_peek
                        // label uses start_to with the day of validFrom. Every other label,
                        // including just_released, last_chance and unmatched ones, uses
                        // valid_through with the day of availableFrom. For example, a sneak_peek
                        // flyer shows start_to with its validFrom weekday.
                        tvValidity.text =
                            if (weeklyAdFlyer.validityText == fragment.getString(R.string.just_released)) {
                                fragment.getString(
                                    R.string.valid_through,
                                    weeklyAdFlyer.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
                                )
                            } else if (weeklyAdFlyer.validityText == fragment.getString(R.string.last_chance)) {
                                fragment.getString(
                                    R.string.valid_through,
                                    weeklyAdFlyer.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
                                )
                            } else if (weeklyAdFlyer.validityText == fragment.getString(R.string.sneak_peek)) {
                                fragment.getString(
                                    R.string.start_to,
                                    weeklyAdFlyer.validFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
                                )
                            } else {
                                fragment.getString(
                                    R.string.valid_through,
                                    weeklyAdFlyer.availableFrom?.let { DateTimeFormatter.getDayOfWeek(it) }
                                )
                            }
                    }
                } else if (weeklyAdFlyers.size > 1) {
                    weeklyAdCarouselBinding.vgSingleItem.isVisible = false
                    weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible =
                        false
                    weeklyAdCarouselBinding.rvWeeklyAdCarousel.isVisible = true

                    // The same list already went to the adapter at the top of the success branch;
                    // here the list is also made visible.
                    fragment.weeklyAdCarouselAdapter.submitList(weeklyAdFlyers)
                } else {
                    weeklyAdCarouselBinding.layoutWeeklyAdError.imgWeeklyAdError.isVisible =
                        true
                }
            }

            else -> {}
        }
    }
}
