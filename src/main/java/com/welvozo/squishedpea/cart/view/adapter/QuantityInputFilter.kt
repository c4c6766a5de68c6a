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
            val tmpSource = source.nullSafeString()
            // Appends the new input to the end of the existing text, whatever dstart and dend are,
            // e.g. "9" then "5" gives 95.
            val quantity = "$tmpDest$tmpSource".toInt()

            // Returning "" rejects the edit; null accepts it. Anything over 99 or any non-numeric
            // result, including overflow, is rejected.
            if (quantity !in 0..99) "" else null
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
