/*
 * Orders weekly ads ascending by expirationDate.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery
import java.util.Comparator
import kotlin.comparisons.compareValues

// weeklyad - expiration date - ascending
class WeeklyAdsComparator5 : Comparator<GetShoppingListQuery.WeeklyAd?> {
    override fun compare(a: GetShoppingListQuery.WeeklyAd?, b: GetShoppingListQuery.WeeklyAd?): Int {
        val firstDateString = a?.expirationDate
        val secondDateString = b?.expirationDate
        // A null ad or a null expirationDate yields null, which compareValues ranks below every
        // non-null value, so such ads sort first.
        return compareValues(firstDateString, secondDateString)
    }
}
