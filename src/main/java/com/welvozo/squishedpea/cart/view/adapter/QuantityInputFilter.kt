package com.welvozo.squishedpea.cart.view.adapter

import android.text.InputFilter
import android.text.Spanned
import com.welvozo.squishedpea.utils.nullSafeString

internal class QuantityInputFilter(private val cartAdapter: CartAdapter) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            val tmpDest = dest.nullSafeString()
            val tmpSource = source?.subSequence(start, end).nullSafeString()
            // Builds the text as it would be after the edit, replacing dest[dstart, dend) with the
            // new input, e.g. "9" then "5" gives 95. Clearing the field counts as 0.
            val result = tmpDest.substring(0, dstart) + tmpSource + tmpDest.substring(dend)
            val quantity = result.ifEmpty { "0" }.toInt()

            // Returning "" rejects the edit; null accepts it. Anything over 99 or any non-numeric
            // result, including overflow, is rejected.
            if (quantity !in 0..99) "" else null
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
