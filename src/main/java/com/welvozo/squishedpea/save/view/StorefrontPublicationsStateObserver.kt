/*
 * Handles the publication loading state that the storefront screen observes. Loading shows the
 * spinner and hides the flyer wrapper. Failure, or a success with no usable flyer, navigates up.
 * Otherwise it picks the active flyer, builds new StorefrontFragmentArgs from it and assigns them
 * to fragment.args. It then shows the wrapper, calls setupToolbarAndSearch and requests the
 * print-view items for the publication, and the args must be assigned before those calls.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Implementing the function type lets an instance be passed directly where a
 * (PublicationLoadingState?) -> Unit callback is expected.
 */
internal class StorefrontPublicationsStateObserver(private val binding: FragmentStorefrontBinding, private val fragment: StorefrontFragment) :
    (PublicationLoadingState?) -> Unit {
    override fun invoke(it: PublicationLoadingState?) {
        when (it) {
            is PublicationLoadingState.Loading -> {
                binding.storefrontProgressBar.progressBar.isVisible = true
                binding.wfSfmlWrapper.isVisible = false
            }
            // A null state is ignored, so the UI stays as it was.
            null -> Unit
            is PublicationLoadingState.Failure -> {
                fragment.navigateUp()
            }
            is PublicationLoadingState.Success -> {
                val weeklyAdFlyers = it.weeklyAdFlyers

                // With one flyer it is used as is; with several, the one whose end date,
                // reformatted as a date, is today or the nearest day after today is taken.
                val activeWeeklyAdFlyer: GetWeeklyAdFlyersQuery.WeeklyAdFlyer? =
                    if (weeklyAdFlyers.isNullOrEmpty()) {
                        // A null or empty flyer list gives no active flyer, which leads to
                        // navigateUp at 335.
                        null
                    } else if (weeklyAdFlyers.size == 1) {
                        weeklyAdFlyers.firstOrNull()
                    } else {
                        // Get the currently active weekly ad
                        val today = DateTimeFormatter.dateFormatter.parse(DateTimeFormatter.getTodayDate())
                        // Flyers with no availableTo, with an end date that yields no text, or
                        // that end before today are dropped, and minByOrNull takes the earliest
                        // remaining end. For example, with flyers ending yesterday, today and next
                        // week, the one ending today wins. If every flyer has ended, the result is
                        // null and the screen navigates up.
                        weeklyAdFlyers.mapNotNull { weeklyAdItem ->
                            weeklyAdItem.availableTo?.let { weeklyAdFlyerAvailableToDateInStringFormat ->
                                val availableDate =
                                    DateTimeFormatter.dateFormat.parse(
                                        weeklyAdFlyerAvailableToDateInStringFormat
                                    )?.let { weeklyAdFlyerAvailableToDateInDateFormat ->
                                        DateTimeFormatter.dateFormatter.format(weeklyAdFlyerAvailableToDateInDateFormat)
                                    } ?: ""

                                availableDate.takeIf { it.isNotEmpty() }?.let { DateTimeFormatter.dateFormatter.parse(it) }
                            }?.takeUnless { it.before(today) }?.let { weeklyAdItem to it }
                        }.minByOrNull { it.second }?.first
                    }

                if (activeWeeklyAdFlyer != null) {
                    // A chosen flyer with no sfmlUrl also navigates up instead of loading.
                    activeWeeklyAdFlyer.sfmlUrl?.let { sfmlUrl ->
                        val fragmentArgs = StorefrontFragmentArgs(
                            sfmlUrl = sfmlUrl,
                            publicationId = activeWeeklyAdFlyer.id,
                            validTo = activeWeeklyAdFlyer.validTo.nullSafeString(),
                            validFrom = activeWeeklyAdFlyer.validFrom.nullSafeString()
                        )

                        // Replacing args means later reads of args in the fragment see this
                        // flyer's URL, id and validity dates, with a missing validTo or validFrom
                        // passed through nullSafeString.
                        fragment.args = fragmentArgs
                        // The flyer hidden while loading shows again, as when opened with a flyer.
                        binding.wfSfmlWrapper.isVisible = true

                        // setupToolbarAndSearch also loads the flyer's storefront (args.sfmlUrl).
                        fragment.setupToolbarAndSearch()

                        fragment.storefrontViewModel.getWeeklyAdItemsForPrintView(fragmentArgs.publicationId.toInt())

                    } ?: kotlin.run {
                        fragment.navigateUp()
                    }
                } else {
                    fragment.navigateUp()
                }
            }
        }
    }
}
