/*
 * Lowercases a word in the default locale, then capitalizes its first character.
 */
package com.welvozo.squishedpea.utils.extension

import java.util.Locale

object ToCapitalizedWord: (String) -> String {
    override fun invoke(word: String): String =
        word.lowercase(Locale.getDefault()).capitalizeFirst()
}
