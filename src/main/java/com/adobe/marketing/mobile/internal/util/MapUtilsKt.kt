@file:JvmName("MapUtilsKt")

package com.adobe.marketing.mobile.internal.util

/**
 * Returns a hash of the [flattenedMap] for the keys specified by [keys], or -1 if [flattenedMap] is null.
 * If [keys] is null or empty, all keys are used to generate the hash.
 */
fun a(flattenedMap: Map<String, Any?>?, keys: Array<String>?): Long {
    // A null map returns -1, which no real hash can equal because line 40 always yields a value
    // from 0 to 4294967295.
    if (flattenedMap == null) {
        return -1
    }
    val context = a("", flattenedMap)
    var hashString = ""

    // By default compute a hash of the entire context.
    // If [keys] is not empty compute a combined hash of key/value pairs for the given keys.
    // All the key/value pairs are combined into a string, sorted by key, and a hash is computed.
    if (keys.isNullOrEmpty()) {
        // Case 1: No keys are specified. Compute a combined hash of the entire context.
        // Sort the map by key.
        context.toSortedMap().forEach {
            // A null value is written as "null", so a null entry changes the hash just like any
            // other value.
            hashString += (it.key + ":" + it.value.toString())
        }
    } else {
        // Case 2: Keys are specified. Compute a combined hash of the values for the given keys.
        keys.sortedArray().forEach {
            // Empty keys and absent keys are skipped. A key listed twice is appended twice.
            if (it.isNotEmpty() && context.containsKey(it)) {
                hashString += (it + ":" + context[it].toString())
            }
        }
    }

    // 32-bit FNV-1a hash of the combined string; a blank string starts from 0 instead of the offset basis.
    var hash = if (hashString.trim { it <= ' ' }.isNotEmpty()) -2128831035 else 0
    hashString.toByteArray().forEach {
        // Masking with 0xff turns signed bytes into 0..255, so a byte of -1 is mixed in as 255.
        hash = (hash xor (it.toInt() and 0xff)) * 16777619
    }
    // This reads the Int as unsigned, so a hash of -1 becomes "ffffffff", which is 4294967295.
    return Integer.toHexString(hash).toLong(16)
}
