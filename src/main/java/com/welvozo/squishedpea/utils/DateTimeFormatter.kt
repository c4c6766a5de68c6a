/*
 * Converts date strings in the "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm" and "MM/dd/yyyy" patterns into
 * display text. Most helpers parse with one shared SimpleDateFormat and format with another.
 * formatTime turns a date-time into "3 PM" or "3:05 PM", and getDateAndDayName gives a (month day,
 * short weekday) pair; the day, range and today helpers build their results from these two. The
 * formatters and the calendar are shared fields, and each calendar-based call sets the calendar's
 * time before reading it. Month and day names follow the default locale, so the examples below
 * assume an English one.
 */
package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.deli.utils.ServerTimeFormatter
import timber.log.Timber
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeFormatter {

    /**
     * Shared by getDayOfWeek, formatTime and getDateAndDayName; each sets it from the date it has
     * just parsed, so the value left by an earlier call is never read.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Parsing reads only the leading part of the text, so "2024-03-05T15:30:00" is accepted here,
     * and "2024-03-05T15:30" is accepted by the date-only formatters.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    private val basicDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    val displayDateTimeFormat = SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.getDefault())

    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val monthDayFormat = SimpleDateFormat("MMM d", Locale.getDefault())

    val monthSlashDayFormat = SimpleDateFormat("MM/d", Locale.getDefault())

    val shortYearDateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())

    val outputDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    val monthDayYearFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    val longDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())

    val compactDateTimeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    val simpleTimeFormatter = SimpleDateFormat("h:mma", Locale.getDefault())

    private val simpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault())

    private val slashMonthDayFormat = SimpleDateFormat("MM/d", Locale.getDefault())

    /**
     * "2024-03-05" gives "03/05/2024". Unparseable text makes parse throw ParseException, which
     * reaches the caller.
     */
    fun convertToUsDate(showDate: String?): String {
        val date = dateFormatter.parse(showDate)
        return if (date != null) {
            outputDateFormat.format(date)
        } else "date unavailable"
    }

    fun getCurrentDate(): String = dateFormat.format(Date())

    fun getCurrentFlyerDate(): String? {
        try {
            val date = Date()
            return isoDateTimeFormat.format(date.getTime())
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Error When getting the Current Flyer Date")
        }
        return null
    }

    fun getDayOfWeek(dateString: String): String? {
        val date: Date? = dateFormatter.parse(dateString)
        if (date != null) {
            calendar.setTime(date)
            // Calendar numbers the days 1 to 7 starting from Sunday; that number is handed on as
            // it is.
            return ServerTimeFormatter.getDayOfWeekName(
                calendar[Calendar.DAY_OF_WEEK]
            )
        }
        return null
    }

    fun formatDateWithDay(dateString: String): String {
        val dateAndDay = getDateAndDayName(dateString)
        val format = "%s, %s"
        // "2024-03-05" gives the pair ("Mar 5", "Tues"), formatted as "Tues, Mar 5".
        return java.lang.String.format(format, *arrayOf<Any?>(dateAndDay?.second, dateAndDay?.first))
    }

    /**
     * "2024-03-05T15:30" gives "Tues, Mar 5, 3:30 PM.". A null input gives the text "null null."
     * because both parts are null inside the template.
     */
    fun formatDateWithDayAndTime(dateString: String?): String {
        val time = dateString?.let { formatTime(it) }
        val dateTime = dateString?.let { getDateAndDayName(it) }
        val format = "%s, %s,"
        val formattedDateTime = if (dateString != null) java.lang.String.format(format, *arrayOf<Any?>(
            dateTime?.second, dateTime?.first
        )) else null
        return "$formattedDateTime $time."
    }

    fun formatDateTimeRange(startDateTime: String?, endDateTime: String?): String {
        val formatTimeStart = startDateTime?.let { formatTime(it) }
        val formatTimeEnd = endDateTime?.let { formatTime(it) }
        val dateTime = startDateTime?.let { getDateAndDayName(it) }
        val format = "%s, %s,"
        val formattedDateTime = if (startDateTime != null) java.lang.String.format(format, *arrayOf<Any?>(
            dateTime?.second, dateTime?.first
        )) else null
        // The end value contributes only its time: "2024-03-05T15:00" to "2024-03-05T17:30" gives
        // "Tues, Mar 5, 3 PM - 5:30 PM".
        return "$formattedDateTime $formatTimeStart - $formatTimeEnd"
    }

    fun formatDateAndTimeRange(dateString: String?, startTime: String?, endTime: String?): String {
        var timeRangeFormatted: String? = null

        // Both times are needed for the range, and they must be full "yyyy-MM-dd'T'HH:mm" strings
        // because formatTime parses them with dateFormat. Any missing part appears as "null" in
        // the result.
        if (startTime != null && endTime != null) {
            timeRangeFormatted = formatTimeRange(startTime, endTime)
        }

        val dateTimeFormatted = if (dateString != null) {
            val dateAndDay = getDateAndDayName(dateString)
            val format = "%s, %s,"
            java.lang.String.format(format, *arrayOf<Any?>(dateAndDay?.second, dateAndDay?.first))
        } else null

        return "$dateTimeFormatted $timeRangeFormatted"
    }

    /**
     * With given time string, also formats it with AM / PM.
     */
    fun formatTime(timeString: String): String {
        val date = dateFormat.parse(timeString)
        if (date != null) {
            calendar.setTime(date)
            val amPm = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
            val hour: Any =
                if (calendar.get(Calendar.HOUR) == 0) "12" else calendar.get(Calendar.HOUR)
            val minute: Any =
                if (calendar.get(Calendar.MINUTE) == 0) "0" else calendar.get(Calendar.MINUTE)
            val formattedTime: String
            formattedTime = if (minute == "0") {
                java.lang.String.format("%s %s", hour, amPm)
            } else {
                java.lang.String.format(
                    "%s:%s %s",
                    hour,
                    if (nullSafeString(minute).length == 1) "0$minute" else minute,
                    amPm
                )
            }
            return formattedTime
        }
        return ""
    }

    /**
     * With given time string, also formats it with AM / PM.
     */
    fun parseToDateAndTime(timeString: String?): Pair<String, String> {
        // A null or unparseable input gives 0 millis, so the result then describes the epoch in
        // the default time zone. "2024-03-05T15:30" gives ("03/5", "3:30 PM").
        val dateTimeMillis = parseDateTimeMillis(timeString)
        val date = monthSlashDayFormat.format(dateTimeMillis)
        val timeForm = dateFormat.format(dateTimeMillis)
        val formattedTime = formatTime(timeForm)
        return Pair(date, formattedTime)
    }

    fun formatTimeRange(timeStart: String, timeEnd: String): String {
        val dash = "\u2013"
        // Both arguments are full date-time strings; only their times are kept and joined with a
        // spaced dash.
        val formattedTimeStart = formatTime(timeStart)
        val formattedTimeEnd = formatTime(timeEnd)
        val endDateTime = java.lang.String.format(
            "%s $dash %s",
            formattedTimeStart,
            formattedTimeEnd
        )
        return endDateTime
    }

    fun getDateAndDayName(dateString: String): Pair<String, String>? {
        val date: Date? = dateFormatter.parse(dateString)
        if (date != null) {
            calendar.setTime(date)
            val dateResult = monthDayFormat.format(date)
            // The weekday names are fixed English abbreviations whatever the locale, and Tuesday
            // and Thursday use four and five letters.
            val dayResult: String = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "Sun"
                Calendar.MONDAY -> "Mon"
                Calendar.TUESDAY -> "Tues"
                Calendar.WEDNESDAY -> "Wed"
                Calendar.THURSDAY -> "Thurs"
                Calendar.FRIDAY -> "Fri"
                Calendar.SATURDAY -> "Sat"
                else -> "Day"
            }
            return Pair(dateResult, dayResult)
        }
        return null
    }

    fun parseDateTimeMillis(dateTimeString: String?): Long {
        // Built on each call, so unlike the shared formatters it keeps no state between calls;
        // null or unparseable input yields 0.
        val dateTimeFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }

        return try {
            dateTimeString?.let { dateTimeFormat.parse(it) }?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val todayDateTime = calendar.time
        return dateFormatter.format(todayDateTime)
    }

    /**
     * Now is passed through dateFormat text before formatTime, so seconds are dropped: 15:30:45 on
     * March 5 gives ("03/5", "3:30 PM").
     */
    fun getTodayDateAndTime(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val todayDateTime = calendar.time
        val date = monthSlashDayFormat.format(todayDateTime)
        val timeForm = dateFormat.format(todayDateTime)
        val formattedTime = formatTime(timeForm)
        return Pair(date, formattedTime)
    }

    fun formatValidFrom(validFrom: String): String? {
        val sdf = isoDateTimeFormat
        // Reformatting with the parsing pattern drops anything after the seconds:
        // "2024-03-05T15:30:00.000Z" gives "2024-03-05T15:30:00".
        val date = sdf.parse(validFrom)
        return if (date != null) {
            sdf.format(date)
        } else null
    }

    /**
     * Returns the number of days between today and the given date string.
     */
    fun daysUntil(dateString: String?): Int {
        // Fixed to Locale.US so digit parsing does not depend on the device locale.
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val date = if (dateString != null) sdf.parse(dateString) else null
        val now = Calendar.getInstance().time
        // A null date gives a difference of 0 and so 0 days.
        val diff = (date?.time ?: now.time) - now.time
        // The division truncates toward zero, and the parsed date falls at midnight: read at
        // 15:00, tomorrow is 9 hours ahead and gives 0, while the day after is 33 hours ahead and
        // gives 1.
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }

    fun formatSpecialOfferDate(specialOfferDate: String?): String {
        // Unparseable text makes parse throw ParseException instead of returning a fallback
        // string.
        val date = dateFormatter.parse(specialOfferDate)
        return outputDateFormat.format(date)
    }

    /** "yyyy-MM-dd..." as "MM/dd/yyyy"; an unparseable date gives "". */
    fun formatConvertedDate(dateString: String): String =
        dateFormatter.parse(dateString, ParsePosition(0))?.let { outputDateFormat.format(it) } ?: ""

    /** "yyyy-MM-dd'T'HH:mm..." as e.g. "Mar 5, 2024 3 PM"; an unparseable date gives "". */
    fun formatConvertedDateTime(dateString: String): String =
        dateFormat.parse(dateString, ParsePosition(0))
            ?.let { "${monthDayYearFormat.format(it)} ${formatTime(dateFormat.format(it))}" } ?: ""

    /** "yyyy-MM-dd..." as e.g. "Mar 5"; an unparseable date gives "". */
    fun formatCompletedListDate(dateString: String): String =
        dateFormatter.parse(dateString, ParsePosition(0))?.let { monthDayFormat.format(it) } ?: ""
}
