/*
 * Formats a nullable Int with US grouping, treating null as 0: 1234567 gives "1,234,567".
 */
package com.welvozo.squishedpea.utils.extension

import android.icu.text.NumberFormat
import java.util.Locale

fun Int?.toFormattedString(): String {
    val number = this ?: 0
    val numberFormat  = NumberFormat.getNumberInstance(Locale.US)
    return numberFormat.format(number)
}
