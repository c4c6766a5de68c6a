/*
 * Keeps a tip field showing the currency string followed by a whole number no greater than 999,
 * and passes each accepted amount to onAmountChanged. onTextChanged strips dollar signs, parses,
 * clamps and rewrites the text while detached, so its own setText does not re-enter it.
 * afterTextChanged restores a missing currency prefix.
 */
package com.welvozo.squishedpea.checkout.data.model

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import timber.log.Timber

class DriverTipTextWatcher(
    private val editText: EditText,
    private val onAmountChanged: (value: Double) -> Unit,
) : TextWatcher {

    // store previous amount
    private var previousValue: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // skip when the text matches the last stored amount
        if (s.nullSafeString() == previousValue) return

        // remove this from being call recursively
        editText.removeTextChangedListener(this)

        // Removes every "$" character, so "$1500" becomes "1500".
        val output = s.nullSafeString().replace("[$]".toRegex(), "")

        try {
            // Empty or non-integer text such as "12.5" throws here and leaves the field unchanged.
            val parsed = output.toInt()
            val amount = when {
                // Large entries are clamped, so "1500" is rewritten as the currency string plus
                // 999.
                parsed > 999 -> 999
                parsed == 0 -> 0
                else -> parsed
            }
            val formatted = editText.context.getString(R.string.currency) + amount

            previousValue = formatted

            editText.setText(formatted)
            editText.setSelection(formatted.length)

            // Only focused edits are reported, so text set while the field is unfocused is
            // reformatted without a callback.
            if (editText.hasFocus()) {
                onAmountChanged.invoke(amount.toDouble())
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)

            e.printStackTrace()
        }

        // reattach this listener
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        val input = s.nullSafeString()

        if (!input.contains(editText.context.getString(R.string.currency))) {
            editText.setText(editText.context.getString(R.string.currency) + s)
            editText.setSelection(editText.text.nullSafeString().length)
        }
    }

    companion object
}
