/*
 * Forwards a tapped weekly ad flyer to the fragment, the same handler the single flyer card uses.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery

class WeeklyAdFlyerClick(val fragment: SaveFragment) : (GetWeeklyAdFlyersQuery.WeeklyAdFlyer) -> Unit {
    override fun invoke(weeklyAdFlyer: GetWeeklyAdFlyersQuery.WeeklyAdFlyer) {
        fragment.onWeeklyAdFlyerClicked(weeklyAdFlyer)
    }
}
