/*
 * Flattens multi-valued headers into a HashMap keyed by lower-case name.
 */
package com.belritra.datacapture.core

import java.util.HashMap

internal class HeaderNormalizer : HeaderProcessor {

    private val separator = ", "

    fun normalizeHeaders(
        headers: Map<String?, @JvmSuppressWildcards List<String>>
    ): HashMap<String, String> = headers.entries.mapNotNull { (key, value) ->
        key ?: return@mapNotNull null
        // Null keys are dropped, and names differing only in case collide, with the later entry
        // kept; ["a","b"] becomes "a, b".
        key.lowercase() to value.joinToString(separator = separator)
    }.toMap(hashMapOf())
}
