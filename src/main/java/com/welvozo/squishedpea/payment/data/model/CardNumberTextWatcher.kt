/*
 * Groups a card-number field into blocks of four digits split by dashes as the user types, and
 * reports the bare digits to onNumberChanged. Text that breaks the pattern is reduced to at most
 * 19 digits, regrouped, and written back into the same Editable.
 */
package com.welvozo.squishedpea.payment.data.model

import android.text.Editable
import android.text.TextWatcher

import com.welvozo.squishedpea.utils.nullSafeString

class CardNumberTextWatcher(val onNumberChanged: (value: String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { text ->
            var isValid = text.length <= 23 //Total 19 digits + 4 dashes

            for (i in text.indices) {
                // Indexes 4, 9, 14 and 19 must be '-' and all others digits, so "1234-5" passes
                // and "12345" does not.
                isValid = isValid and if (i > 0 && (i + 1) % 5 == 0) {
                    '-' == text[i]
                } else {
                    Character.isDigit(text[i])
                }
            }
            if (!isValid) {
                val length = text.length
                val text19DigitArray = CharArray(19)
                for (i in 0..18) {
                    text19DigitArray[i] = '\u0000'
                }
                var newIndex = 0
                var i = 0
                // Only the first 19 digits are kept, and old dashes are discarded.
                while (i < text.length && newIndex < text19DigitArray.size) {
                    val c = text[i]
                    if (Character.isDigit(c)) {
                        text19DigitArray[newIndex++] = c
                    }
                    i++
                }
                val result = StringBuilder()
                for (j in 0..18) {
                    if (text19DigitArray[j] != '\u0000') {
                        result.append(text19DigitArray[j])
                        // A dash follows j = 3, 7, 11 and 15, which gives 4+4+4+4+3 digits and at
                        // most 23 characters. For example, "12345" becomes "1234-5".
                        if ((j > 0) && (j < 18)) {
                            if ((j + 1) % 4 == 0)
                                result.append('-') //put dash
                        }
                    }
                }
                text.replace(0, length, result.toString().nullSafeString()) //replace the changes in the TextWatcher
            }
            // This runs on every edit. The replace above re-enters the watcher, so one
            // reformatting edit reports the same digits twice.
            onNumberChanged(text.toString().replace("[^0-9]".toRegex(), ""))
        }
    }
}
