package com.welvozo.squishedpea.utils.extension

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * The outcome of comparing an object with an earlier snapshot: the object's own snapshot and
 * whether it differs from the earlier one.
 */
class ComparisonResult(val json: JSONObject, val changed: Boolean) {
    val hasChanged: Boolean
        get() = changed
}

/** Fields marked [Exclude] are left out of snapshots. */
private val snapshotGson: Gson = GsonBuilder()
    .setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null
        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    })
    .create()

/** A JSON snapshot of the object; null gives an empty one. */
fun Any?.toComparable(): JSONObject = if (this == null) JSONObject() else JSONObject(snapshotGson.toJson(this))

/** Compares this object with an earlier snapshot, leaving out the keys given. */
fun Any.compare(previous: JSONObject?, ignoredKeys: Collection<String>?): ComparisonResult {
    val json = toComparable()
    ignoredKeys?.forEach { json.remove(it) }
    return ComparisonResult(json, json.toString() != previous?.toString())
}

fun Any.compareWith(previous: JSONObject?, onResult: (ComparisonResult) -> Unit) = onResult(compare(previous, null))

fun Any.compareConfig(previous: JSONObject?, onResult: (ComparisonResult) -> Unit) = onResult(compare(previous, null))
