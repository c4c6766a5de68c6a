package com.welvozo.squishedpea.utils.extension

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/*
 * Analytics item bundles as the maps that the Adobe SDK takes: each key with a non-null value,
 * nested bundles as maps.
 */

fun Bundle.toMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        when (val value = get(key)) {
            null -> {}
            is Bundle -> map[key] = value.toMap()
            else -> map[key] = value
        }
    }
    return map
}

fun Bundle.bundleToMap(): HashMap<String, Any> = toMap()

fun Bundle.toAnalyticsMap(): HashMap<String, Any> = toMap()

fun Bundle.toHashMap(): HashMap<String, Any> = toMap()

fun Bundle.toItemMap(): HashMap<String, Any> = toMap()

fun toAnalyticsItem(bundle: Bundle): HashMap<String, Any> = bundle.toMap()

/** A JSON object as a map, with nested objects as maps and arrays as lists. */
fun jsonObjectToMap(json: JSONObject): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in json.keys()) {
        map[key] = jsonValue(json.opt(key))
    }
    return map
}

private fun jsonValue(value: Any?): Any? = when (value) {
    is JSONObject -> jsonObjectToMap(value)
    is JSONArray -> (0 until value.length()).map { jsonValue(value.opt(it)) }
    JSONObject.NULL -> null
    else -> value
}
