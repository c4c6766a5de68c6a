/*
 * Keeps an expiry-date field in MM/YY shape as the user types. afterTextChanged first checks the
 * whole text against that shape. Only when the check fails does it keep up to four digits, put a
 * slash after the second, and write the result back into the same Editable.
 */
package com.welvozo.squishedpea.payment.data.model

import android.text.Editable
import android.text.TextWatcher

import com.welvozo.squishedpea.utils.nullSafeString

class CardExpDateTextWatcher : TextWatcher {

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { text ->
            var isValid = text.length <= 5 //MM/YY length is 5

            for (i in text.indices) {
                // Index 2, and every third index after it, must be '/' and all others must be
                // digits, so with the length cap only a partial or complete MM/YY passes.
                isValid = isValid and if (i > 0 && (i + 1) % 3 == 0) {
                    '/' == text[i]
                } else {
                    Character.isDigit(text[i])
                }
            }
            if (!isValid) {
                val length = text.length
                val text5DigitArray = CharArray(4)
                for (i in 0..3) {
                    text5DigitArray[i] = '\u0000'
                }
                var newIndex = 0
                var i = 0
                // Non-digits, including any old slash, are dropped, and digits past the fourth are
                // ignored.
                while (i < text.length && newIndex < text5DigitArray.size) {
                    val c = text[i]
                    if (Character.isDigit(c)) {
                        text5DigitArray[newIndex++] = c
                    }
                    i++
                }
                val result = StringBuilder()
                for (j in 0..3) {
                    if (text5DigitArray[j] != '\u0000') {
                        result.append(text5DigitArray[j])
                        // Only j == 1 passes this test, so the slash follows the month: the input
                        // "123" becomes "12/3".
                        if ((j > 0) && (j < 3)) {
                            if ((j + 1) % 2 == 0)
                                result.append('/') //keep forward slash
                        }
                    }
                }
                // The replace re-enters this watcher, and the rebuilt text always passes the
                // check, so the reformatting does not repeat.
                text.replace(0, length, result.toString().nullSafeString()) //replace the changes in the TextWatcher
            }
            text.nullSafeString()
        }
    }
}
