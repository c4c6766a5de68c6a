/*
 * Date helpers for coupon expiration. One counts whole days between a year-month-day string and
 * today, and the other reorders such a string into month/day/year. ExpireDays lists cases a caller
 * can map a day count to, but nothing here builds them.
 */
package com.welvozo.squishedpea.save.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CouponExpirationDateHelper {

    sealed class ExpireDays {

        /**
         * date is a plain constructor parameter, not a property, so it can't be read after
         * construction.
         */
        class FullDate(date: String) : ExpireDays()
        class XDays(val days: Int) : ExpireDays()
        object Today : ExpireDays()
        object Tomorrow : ExpireDays()

    }

    companion object {

        /**
         * Get the difference from [expirationDate] to the current date
         * */
        fun getDaysUntilExpiration(expirationDate: String): Int {
            val format = SimpleDateFormat("y-MM-dd", Locale.getDefault())
            val expireDate = format.parse(expirationDate)?.time
            // Today is formatted and parsed back to drop the time of day, so both values are
            // midnight.
            val currentDate = format.parse(format.format(Calendar.getInstance().time))?.time

            if (expireDate != null && currentDate != null) {
                // abs makes past dates positive too, so two days ago and two days ahead both give
                // 2. Rounding absorbs an hour's daylight-saving offset.
                val diff = abs(expireDate - currentDate)
                return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
            }

            // -1 is returned only if either parse result is null.
            return -1
        }

        /**
         * Return formatted [date] in the format "month/day/year"
         * */
        fun formatExpirationDate(date: String): String {
            val format = date.split("-")
            return when {
                // Parts Y-M-D become M/D/Y. Any input without exactly two dashes gives an empty
                // string.
                format.size == 3 -> {
                    "${format[1]}/${format[2]}/${format[0]}"
                }

                else -> ""
            }
        }

    }

}
