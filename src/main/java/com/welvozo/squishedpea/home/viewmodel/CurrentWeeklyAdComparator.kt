/*
 * Orders weekly ad flyers by their validFrom timestamp, parsed with the shared ISO date-time
 * format, and compareValues places flyers with no validFrom before every dated flyer.
 */
package com.welvozo.squishedpea.home.viewmodel

import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.utils.DateTimeFormatter

import kotlin.comparisons.compareValues

class CurrentWeeklyAdComparator: Comparator<GetWeeklyAdFlyersQuery.WeeklyAdFlyer> {
    override fun compare(a: GetWeeklyAdFlyersQuery.WeeklyAdFlyer, b: GetWeeklyAdFlyersQuery.WeeklyAdFlyer): Int {
        val dateA = a.validFrom?.let { DateTimeFormatter.isoDateTimeFormat.parse(it) }

        val dateB = b.validFrom?.let { DateTimeFormatter.isoDateTimeFormat.parse(it) }

        return compareValues(dateA, dateB)
    }
}
