/*
 * Orders weekly ads by title, ascending. compareValues places a null ad or a null title before any
 * non-null title.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery
import java.util.Comparator
import kotlin.comparisons.compareValues

// weeklyad - title - ascending
class WeeklyAdTitleComparator :
    Comparator<GetShoppingListQuery.WeeklyAd?> {
    override fun compare(a: GetShoppingListQuery.WeeklyAd?, b: GetShoppingListQuery.WeeklyAd?): Int {
        return compareValues(a?.title, b?.title)
    }
}
