/*
 * Renders the home screen's weekly ad section from a publication loading state. On success it
 * takes the flyers from the home view model's current publication data and sorts them when there
 * is more than one. It then shows either the single-ad layout with a banner click listener or the
 * multiple-ad layout backed by a WeeklyAdAdapter list. On failure it shows the single-ad layout
 * only when the message reports null or empty data, and hides it otherwise; any other state leaves
 * the views unchanged.
 */
package com.welvozo.squishedpea.home.ui

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.home.ui.adapter.WeeklyAdAdapter
import com.welvozo.squishedpea.home.utils.DividerItemDecoration
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import kotlin.jvm.functions.Function1

class WeeklyAdStateCallback(private val homeFragment: HomeFragment) :
    Function1<PublicationLoadingState, Unit> {
    override fun invoke(weeklyAds: PublicationLoadingState) {
        when (weeklyAds) {
            is PublicationLoadingState.Success -> {
                // The flyer list is read from publicationsData rather than from the weeklyAds
                // argument; if that value is not a Success, the list is empty.
                val publicationState = homeFragment.homeViewModel.publicationsData.value
                val weeklyAdState = if (publicationState is PublicationLoadingState.Success) {
                    // With one flyer the sort is skipped and the list is used as is; with three
                    // flyers, for example, they are first ordered by CurrentWeeklyAdComparator.
                    if (publicationState.weeklyAdFlyers.size != 1) {
                        publicationState.weeklyAdFlyers.sortedWith(
                            CurrentWeeklyAdComparator()
                        )
                    } else {
                        publicationState.weeklyAdFlyers
                    }
                } else {
                    emptyList()
                }

                val sponsoredAdHomeBinding = homeFragment.binding.includeContentHome
                val sponsoredAdBinding = sponsoredAdHomeBinding.includeWeeklyAd

                // An empty list gives singleAdSize false, so the multiple-ad layout is made
                // visible, but the isNotEmpty check below then leaves its recycler without a new
                // adapter.
                val singleAdSize = weeklyAdState.size == 1
                //Single Vs Multiple Ad Visibility
                with(sponsoredAdBinding) {
                    // These two assignments always leave exactly one of the two layouts visible.
                    includeWeeklyAdSingle.layoutWeeklyAdComponent.isVisible = singleAdSize
                    includeWeeklyAdMultiple.layoutWeeklyAdComponent.isVisible = !singleAdSize

                    if (singleAdSize) {
                        with(includeWeeklyAdSingle) {
                            val sponsoredAdDescription =
                                homeFragment.binding.includeContentHome
                            ViewCompat.setAccessibilityDelegate(
                                includeWeeklyAdSingle.layoutWeeklyAdComponent,
                                WeeklyAdAccessibilityDelegate(homeFragment, isMultipleAds = false)
                            )
                            // The click listener receives the whole flyer list, which in this
                            // branch holds exactly one flyer.
                            includeWeeklyAdSingle.layoutWeeklyAdComponent.setOnClickListener(
                                HomeBannerClickListener(
                                    homeFragment = homeFragment, flyerList = weeklyAdState
                                )
                            )
                        }
                    } else {
                        if (weeklyAdState.isNotEmpty()) {
                            with(includeWeeklyAdMultiple) {
                                val sponsoredAdDescription =
                                    homeFragment.binding.includeContentHome
                                ViewCompat.setAccessibilityDelegate(
                                    layoutWeeklyAdComponent,
                                    WeeklyAdAccessibilityDelegate(homeFragment, isMultipleAds = true)
                                )
                                val context = homeFragment.context
                                val recycler: RecyclerView = includeWeeklyAdMultiple.recycler
                                // The divider is added only if the recycler has none yet, so
                                // repeated invocations do not stack dividers. When the fragment
                                // has no context, the decoration step is skipped but the adapter
                                // is still set.
                                if (context != null && (0 until recycler.itemDecorationCount).none { recycler.getItemDecorationAt(it) is DividerItemDecoration }) {
                                    recycler.addItemDecoration(DividerItemDecoration(context))
                                }
                                // A new adapter built from the sorted list replaces any previous
                                // one on each invocation.
                                recycler.adapter =
                                    WeeklyAdAdapter(
                                        weeklyAdState,
                                        WeeklyAdItemClickListener(homeFragment)
                                    )
                            }
                        }
                    }
                }
            }

            is PublicationLoadingState.Failure -> {
                // The match is case-sensitive. Only a message containing "null or empty" shows the
                // single-ad layout, and its click then goes to HomeItemClickListener with position
                // 0.
                if (weeklyAds.message.contains("null or empty", false)) {
                    homeFragment.binding.includeContentHome.includeWeeklyAd.includeWeeklyAdSingle.layoutWeeklyAdComponent.isVisible =
                        true
                    homeFragment.binding.includeContentHome.includeWeeklyAd.includeWeeklyAdSingle.layoutWeeklyAdComponent.setOnClickListener(
                        HomeItemClickListener(
                            homeFragment = homeFragment, position = 0
                        )
                    )
                } else {
                    // Only the single-ad layout is hidden here; the multiple-ad layout keeps
                    // whatever visibility it had before.
                    homeFragment.binding.includeContentHome.includeWeeklyAd.includeWeeklyAdSingle.layoutWeeklyAdComponent.isVisible =
                        false
                }
            }
            else -> Unit
        }
    }
}
