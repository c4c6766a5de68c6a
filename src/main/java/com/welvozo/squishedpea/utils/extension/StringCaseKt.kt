package com.welvozo.squishedpea.utils.extension

import androidx.core.text.HtmlCompat

/** Each word starts with a capital; the other letters keep their case ("fresh BREAD" -> "Fresh BREAD"). */
fun String.toTitleCase(): String = split(" ").joinToString(" ", transform = CapitalizeBothWords())

/** A provider or brand code as a name ("INSTACART" -> "Instacart"). */
fun String.toDisplayName(): String = toCapitalizedWord()

/** Text that may hold HTML entities or tags, as shown text. */
fun String.toFormattedText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The part before the first delimiter, e.g. the start of "10:00 AM - 11:00 AM". */
fun String.splitAtDelimiterAndGetFirstElement(delimiter: String = "-"): String = split(delimiter).first().trim()
