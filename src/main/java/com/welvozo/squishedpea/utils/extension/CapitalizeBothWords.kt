/*
 * Capitalizes only the first character of the whole string.
 */
package com.welvozo.squishedpea.utils.extension

internal class CapitalizeBothWords: (String) -> String {
    override fun invoke(it: String): String = it.capitalizeFirst()
}
