package com.welvozo.squishedpea.deli.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the server's date-time strings and names days and months for display. Day and month
 * numbers are the Calendar field values (DAY_OF_WEEK from 1 = Sunday, MONTH from 0 = January).
 */
object ServerTimeFormatter {

    private val serverDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    private val timeOnlyFormat = SimpleDateFormat("H:mm", Locale.US)

    private val shortDayNames = arrayOf("Sun", "Mon", "Tues", "Wed", "Thurs", "Fri", "Sat")

    /** A string that is not a server date-time gives the current time. */
    fun parse(dateTime: String): Date =
        runCatching { serverDateTimeFormat.parse(dateTime) }.getOrNull() ?: Date()

    /** "0:00" gives midnight of 1 January 1970, local time. */
    fun parseTimeOnly(time: String): Date =
        runCatching { timeOnlyFormat.parse(time) }.getOrNull() ?: Date(0)

    fun formatDayOfWeek(dayOfWeek: Int): String = DateFormatSymbols(Locale.US).weekdays[dayOfWeek]

    fun getDayOfWeekName(dayOfWeek: Int): String = shortDayNames[dayOfWeek - 1]

    fun formatMonth(month: Int): String = DateFormatSymbols(Locale.US).shortMonths[month]
}
