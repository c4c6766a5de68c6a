/*
 * Answers date questions for reward points, payment cards and flyers by comparing parsed date
 * strings with the device's current date in the default time zone. getExpirationState counts
 * calendar days and calls isExpiringWithinSevenDays to pick a near or far state. The flyer checks
 * compare strings from the package's own DateTimeFormatter. Methods with try/catch log failures
 * and fall back to false or None, while the others let parse errors escape.
 */
package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.rewards.data.RedeemedRewardPointsExpirationState
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    /**
     * Moves the ISO date back agoDays, takes local midnight of the result and returns true once
     * now has reached it; agoDays 3 with a date ten days ahead puts the cut-off seven days ahead,
     * so the result is false.
     */
    fun isOlderThanDays(agoDays: Long, dateToCompare: String): Boolean {
        val date = LocalDate.parse(dateToCompare).minusDays(agoDays)
        val customDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parsedDate: Date = customDateFormat.parse(date.toString())
        val today = Calendar.getInstance().time
        return today >= parsedDate
    }

    fun getExpirationState(expirationDate: String): RedeemedRewardPointsExpirationState {
       try{
           // The java.time name is spelled out because plain DateTimeFormatter in this package
           // names the flyer-date type used below.
           val parsedDate = LocalDate.parse(expirationDate, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
           val today = LocalDate.now()
           // Counts whole calendar days: today gives 0 and tomorrow gives 1.
           val daysUntilExpiration = ChronoUnit.DAYS.between(today, parsedDate).toInt()

           // Check for expiration dates within the next 7 days
           return if (isExpiringWithinSevenDays(expirationDate)) {
               // At 10:00, midnight of a date seven days ahead is 6 days 14 hours away, inside the
               // window, which gives ExpiresInSevenDays(7); a date eight days ahead is 7 days 14
               // hours away and gives ExpiresInMoreThanSevenDays.
               when (daysUntilExpiration) {
                   0 -> RedeemedRewardPointsExpirationState.ExpiresToday
                   1 -> RedeemedRewardPointsExpirationState.ExpiresTomorrow
                   else -> RedeemedRewardPointsExpirationState.ExpiresInSevenDays(daysUntilExpiration)
               }
           } else {
               RedeemedRewardPointsExpirationState.ExpiresInMoreThanSevenDays
           }
       }catch (e: Exception) {
           Timber.e(e)
           // Reached when the text is not yyyy-MM-dd, because the parse at the top throws first.
           return RedeemedRewardPointsExpirationState.None
       }
    }

    fun isCardExpiringThisMonth(cardExpDateStr: String): Boolean {
        try {
            // SimpleDateFormat is lenient by default, so month 13 rolls into January of the next
            // year instead of throwing; isValidExpirationMonth checks the range separately.
            val dateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
            val date: Calendar = Calendar.getInstance()
            dateFormat.parse(cardExpDateStr)?.let {
                val expirationDate: Calendar = Calendar.getInstance()
                expirationDate.timeInMillis = it.time
                if (date.get(Calendar.MONTH) == expirationDate.get(Calendar.MONTH) &&
                    date.get(Calendar.YEAR) == expirationDate.get(Calendar.YEAR)) {
                    return true
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return false
    }

    fun isExpiringWithinSevenDays(cardExpDateStr: String): Boolean {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate: Calendar = Calendar.getInstance()
            dateFormat.parse(cardExpDateStr)?.let {
                val expirationDate: Calendar = Calendar.getInstance()
                expirationDate.timeInMillis = it.time
                // Subtracts the current instant from local midnight of the expiration day; the
                // limit of 604,800,000 ms fits in Int.
                val timeDifferenceInMillis = expirationDate.timeInMillis - currentDate.timeInMillis
                if (timeDifferenceInMillis <= 7 * 24 * 60 * 60 * 1000) {
                    return true
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return false
    }

    /*
     * This function will return whether the current date is greater than the valid from date
     *
     * @param validFrom The valid from date
     * @return True if the current date is greater than the valid from date, false otherwise
     */
    fun hasStarted(validFrom: String): Boolean {
        val currentFlyerDate: String? = DateTimeFormatter.getCurrentFlyerDate()
        val formattedValidFrom: String? = DateTimeFormatter.formatValidFrom(validFrom)

        val canLaunch = if (currentFlyerDate != null && formattedValidFrom != null) {
            // Compares the strings strictly, so when both are equal this gives false, whereas
            // isThisWeek gives true.
            currentFlyerDate > formattedValidFrom
        } else {
            false
        }
        return canLaunch
    }

    /*
     * This function will return whether the current date is between 'validFrom' and 'validTo'
     *
     * @param validFrom The valid from date
     * @param validTo The valid to date
     * @return True if the current date is between 'validFrom' and 'validTo', false otherwise
     */
    fun isCurrentlyValid(validFrom: String, validTo: String): Boolean {
        val currentFlyerDate: String? = DateTimeFormatter.getCurrentFlyerDate()
        val formattedValidFrom: String? = DateTimeFormatter.formatValidFrom(validFrom)
        // validTo also goes through formatValidFrom, so both bounds get the same formatting before
        // the inclusive comparison.
        val formattedValidTo: String? = DateTimeFormatter.formatValidFrom(validTo)

        val canLaunch = if (currentFlyerDate != null && formattedValidFrom != null && formattedValidTo != null) {
            currentFlyerDate >= formattedValidFrom && currentFlyerDate <= formattedValidTo
        } else {
            false
        }
        return canLaunch
    }

    /*
     * Whether the flyer starting at 'validFrom' has already started (this week's ad, not next week's)
     */
    fun isThisWeek(validFrom: String): Boolean {
        val currentFlyerDate: String? = DateTimeFormatter.getCurrentFlyerDate()
        val formattedValidFrom: String? = DateTimeFormatter.formatValidFrom(validFrom)
        return currentFlyerDate != null && formattedValidFrom != null && currentFlyerDate >= formattedValidFrom
    }

    fun isValidExpirationMonth(cardExpDateStr : String): Boolean {
        // Reads the first two characters as the month, so input starting 05 gives true and input
        // starting 13 gives false; shorter or non-numeric input throws.
        val month = cardExpDateStr.substring(0,2).toInt()
        return month in 1..12
    }
}
