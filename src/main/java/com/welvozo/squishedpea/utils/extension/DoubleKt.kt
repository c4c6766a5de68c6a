package com.welvozo.squishedpea.utils.extension

/**
 * Trims the decimal part of a Double if all digits after the decimal point are zero.
 *
 * This function converts a Double to a String and then checks if all digits after the decimal point
 * are zero. If so, it removes the decimal part and returns the trimmed string.
 *
 * @return A String representation of the Double with trailing zeros and decimal point removed,
 * or the original String representation of the Double if it contains non-zero decimal digits.
 *
 * @sample
 * ```kotlin
 * val value1 = 2.0
 * value1.trimWholeNumber() // Returns "2"
 *
 * val value2 = 2.001
 * value2.trimWholeNumber() // Returns "2.001"
 * ```
 */
fun Double.trimWholeNumber(): String {
    val stringValue = this.toString()

    // Only a fractional part of exactly "0" is trimmed, so 2.0 gives "2" and 2.5 stays; a string
    // without "." compares itself to "0", so only a value printing as "0" would pass.
    return if (stringValue.substringAfterLast(".", stringValue) == "0") {
        // Falls back to the whole string when there is no ".", as with "NaN" or "Infinity".
        stringValue.substringBefore(".", stringValue)
    } else {
        this.toString()
    }
}

/**
 * Formats a Double to a String with exactly two digits after the decimal point.
 *
 * @return A String representation of the Double with two decimal places
 *
 * Examples:
 * ```
 * 3.14159.formatToTwoDecimals()  // Returns "3.14"
 * 3.0.formatToTwoDecimals()      // Returns "3.00"
 * ```
 *
 * Note:
 * - Uses half-up rounding
 * - Locale-sensitive decimal separator
 * - Pads with zeros if necessary
 */
fun Double.formatToTwoDecimals(): String {
    // Uses the default locale, so the separator can be a comma, e.g. "3,14".
    return "%.2f".format(this)
}
