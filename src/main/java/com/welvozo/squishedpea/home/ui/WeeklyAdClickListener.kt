/*
 * Two-argument function object that passes each clicked weekly ad flyer, together with its adapter
 * view type, straight to the home fragment's onWeeklyAdClicked and returns Unit.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.home.ui.adapter.WeeklyAdAdapter
import kotlin.jvm.internal.Lambda

internal class WeeklyAdClickListener(val fragment: HomeFragment) : Lambda<Unit>(2), Function2<GetWeeklyAdFlyersQuery.WeeklyAdFlyer, WeeklyAdAdapter.AdViewType, Unit> {
    public override fun invoke(
        clickedWeeklyAd: GetWeeklyAdFlyersQuery.WeeklyAdFlyer,
        viewType: WeeklyAdAdapter.AdViewType
    ) {
        // Handles a click on a weekly ad
        fragment.onWeeklyAdClicked(clickedWeeklyAd, viewType)
    }
}
