@file:JvmName("UtilityKt")

package com.welvozo.squishedpea.utils

import android.content.Context
import android.widget.TextView

import com.apollographql.apollo.api.Error
import com.google.gson.Gson
import com.welvozo.squishedpea.R

import com.welvozo.squishedpea.utils.extension.resolveStoreUri
import java.text.DecimalFormat

fun List<Error>?.getErrorExtensionsJson():String{

    // Only the first error's customAttributes are serialised; a null or empty list gives "".
    val errorMap = this?.firstOrNull()?.customAttributes
    errorMap?.let {
        return Gson().toJson(errorMap)
    }

    return ""
}

// Build the selling label: size | $price / units
fun formatPriceLabel(
    sellingSize: String?,
    price: Double?,
    sellingUnits: String?
): String {
    var sellingSizeUnit = ""
    if (!sellingSize.isNullOrEmpty()) {
        sellingSizeUnit = "${sellingSizeUnit}${sellingSize}"
    }
    if (price != null) {
        if (sellingSizeUnit.isNotEmpty()) {
            sellingSizeUnit = sellingSizeUnit.plus(" | ")
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: 3.5 gives "$3.5", 2.0 gives
        // "$2".
        sellingSizeUnit = sellingSizeUnit.plus("$").plus(DecimalFormat("#.##").format(price))
    }
    // Separators appear only between present parts, e.g. "16 oz | $3.99 / ea", or "$3.99" alone.
    if (!sellingUnits.isNullOrEmpty()) {
        if (sellingSizeUnit.isNotEmpty()) {
            sellingSizeUnit = sellingSizeUnit.plus(" / ")
        }
        sellingSizeUnit = sellingSizeUnit.plus(sellingUnits)
    }
    return sellingSizeUnit
}

fun Any?.nullSafeString(): String {
    // A value whose text is "null" is treated the same as null and yields "".
    return if (this == null || this == "null" || this.toString() == "null") "" else this.toString()
}

/** A product image as a full URL; a relative path is resolved against the store site. */
fun getImageUrl(path: String?): String = if (path.isNullOrBlank()) "" else path.resolveStoreUri().toString()
