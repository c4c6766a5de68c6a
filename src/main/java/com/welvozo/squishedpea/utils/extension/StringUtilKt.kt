package com.welvozo.squishedpea.utils.extension

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import com.welvozo.squishedpea.utils.nullSafeString
import org.apache.commons.lang.StringEscapeUtils
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Leaves the rest of the string untouched; an empty string is returned as is and a non-lowercase
 * first char is kept.
 */
fun String.capitalizeFirst(): String {
    val locale = Locale.getDefault()
    var formattedString = this

    if (this.isNotEmpty()) {
        val charAt = this[0]
        formattedString = (if (charAt.isLowerCase()) charAt.titlecase(locale) else charAt.nullSafeString())
            .plus(this.substring(1))
    }
    return formattedString
}

/**
 * Converts "2024-03-07" to "03/07/2024"; null or an unparseable input yields "".
 */
fun reformatDate(dateString: String?): String {
    if (dateString == null) return ""
    return try {
        // Formats are created per call because SimpleDateFormat is not thread-safe.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val date: Date? = inputFormat.parse(dateString)
        val output = date?.let { outputFormat.format(it) } ?: return ""
        return output
    } catch (e: ParseException) {
        ""
    }
}

/**
 * Formats a [Date] object into a [String] representation using the provided [pattern].
 *
 * The date will be formatted considering the default [Locale].
 *
 * @param pattern The pattern describing the date and time format.
 * @return A formatted string representation of the date.
 * @see SimpleDateFormat
 */
fun Date.formatDate(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * Convert a string into a valid [Uri] using the provided [baseUrl].
 *
 * This method follows the following rules:
 *
 * 1. If the string is a valid URL (with scheme and host) it is returned trimmed.
 * 2. If the string contains a scheme-less URL it is returned with the preferred scheme.
 * 3. If the string is a relative URL it is combined with the [baseUrl].
 *
 * Examples of input strings and their resolved [Uri]s (with the preferred scheme 'https'):
 *
 * - 'http://www.google.com' -> 'http://www.google.com'
 * - 'www.google.com' -> 'https://www.google.com'
 * - 'store/123' -> 'https://' + the host of [baseUrl] + '/store/123'
 */
fun String.resolveUri(baseUrl: String): Uri {
    return when {
        // a valid web URL
        isWebUrl() -> Uri.parse(this.trim())
        // a schemeless web URL like "www.google.com"
        "https://$this".isWebUrl() -> Uri.parse("https://$this")
        // resolve relative URLs using the baseUrl
        else -> "https://${baseUrl.replace("https://", "").replace("http://", "").trimEnd('/')}/${trimStart(
            '/'
        )}"
            .trim()
            .let { Uri.parse(it) }
    }
}


fun String.resolveStoreUri(): Uri {
    return resolveUri("https://grocer.example/")
}

/**
 * Returns the domain from the URL in a string.
 */
fun String.extractDomain(): String {
    return try {
        URI(this.trimStart()).host ?: ""

    } catch (e: URISyntaxException) {
        Timber.e("Error getting domain from string \'${this}\': ${e.message}")
        ""
    }

}
fun String.isWebUrl(): Boolean {
    return try {
        (URLUtil.isHttpsUrl(this) || URLUtil.isHttpUrl(this)) && Patterns.WEB_URL.matcher(this).matches()
    } catch (e: MalformedURLException) {
        false
    }
}

/**
 * Only null and "" take the default; a whitespace-only string is returned unchanged.
 */
fun String?.defaultIfBlank(defaultValue: String): String? {
    return if (this.isNullOrEmpty()) defaultValue else this
}

fun String?.replacePlaceholder(replacement: String): String {
    return this?.let {
        // Non-greedy, so "{{a}} and {{b}}" replaces each placeholder separately rather than the
        // whole span.
        val regex = Regex("\\{\\{.*?\\}\\}")
        return regex.replace(it) { replacement }
    } ?: ""
}

/**
 * Splits on single spaces only, so runs of spaces keep their empty pieces and survive the join.
 */
fun String.toCapitalizedWord(): String {
    return split(" ").joinToString(" ", transform = ToCapitalizedWord)
}

/**
 * Throws ParseException on input not matching yyyy-MM-dd.
 */
fun String.parseDate(): Date? {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
}

/**
 * Converts String to sentence case
 *
 * "applied filters" becomes -> "Applied filters"
 */
fun String.toSentenceCase(): String {
    val locale = Locale.getDefault()
    // Lowercases everything first, so "NEW York" becomes "New york".
    return lowercase(locale).replaceFirstChar { it.titlecase(locale) }
}

/**
 * Unescaped escaped String using Apache Java [StringEscapeUtils.unescapeJava]
 */
fun String.unescapeJavaString(): String = StringEscapeUtils.unescapeJava(this)
