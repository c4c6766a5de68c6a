/*
 * Orders weekly ads ascending by the first element of their dates list.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery
import java.util.Comparator
import kotlin.comparisons.compareValues

// weeklyad - first date - ascending
class WeeklyAdsComparator1 : Comparator<GetShoppingListQuery.WeeklyAd?> {
    override fun compare(a: GetShoppingListQuery.WeeklyAd?, b: GetShoppingListQuery.WeeklyAd?): Int {
        val firstDateString = a?.dates?.firstOrNull()
        val secondDateString = b?.dates?.firstOrNull()
        // A null ad, a null dates list or an empty one all give null, which compareValues places
        // before any date.
        return compareValues(firstDateString, secondDateString)
    }
}
