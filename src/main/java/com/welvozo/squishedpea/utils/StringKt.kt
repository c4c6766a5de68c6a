package com.welvozo.squishedpea.utils

import androidx.core.text.HtmlCompat
import java.security.MessageDigest
import java.util.Locale

/* Null-safe text of values, prices and hashes. */

@JvmName("nullSafeStringOf")
fun nullSafeString(value: Any?): String = value.nullSafeString()

val Any?.nullSafeValue: String
    get() = nullSafeString()

fun Any?.nullSafe(): String = nullSafeString()

fun Any?.toNullSafeString(): String = nullSafeString()

fun toSafeString(value: Any?): String = value.nullSafeString()

fun textOrEmpty(text: CharSequence?): String = text.nullSafeString()

fun String?.orEmptyString(): String = this ?: ""

/** The category name a cart group is listed under. */
fun String?.toCategoryTitle(): String = this ?: ""

fun formatCount(count: Int): String = count.toString()

/** "16 oz | $3.99 / lb", as [formatPriceLabel]. */
fun formatPriceAndUnitLabel(size: String?, unitPrice: Double?, unitMeasure: String?): String =
    formatPriceLabel(size, unitPrice, unitMeasure)

fun getSizeUnitPrice(size: String?, unitPrice: Double?, unitMeasure: String?): String =
    formatPriceLabel(size, unitPrice, unitMeasure)

/** A price with two decimals and a point, e.g. 3.5 -> "3.50". */
fun Double?.toPriceString(): String = String.format(Locale.US, "%.2f", this ?: 0.0)

/** Text that may hold HTML, as plain text. */
fun CharSequence?.fromHtml(): String = HtmlCompat.fromHtml(nullSafeString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

fun String.md5(): String = hash("MD5", this)

/** A SHA-256 hash of the value, so the raw id is never stored. */
fun getCryptographicallyHashedString(value: Any?): String = hash("SHA-256", value.nullSafeString())

private fun hash(algorithm: String, text: String): String =
    MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
