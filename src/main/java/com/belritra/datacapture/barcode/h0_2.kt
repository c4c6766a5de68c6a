/*
 * Sets the text view held by c0.t to d0, or to the exit-button string resource when d0 is null,
 * and then runs the callback taken from g0_2.c0.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup
import android.widget.TextView
import com.welvozo.squishedpea.R

private class h0_2(
    private val c0: N,
    private val d0: String?
) : (ViewGroup) -> Unit {

    private val e0: () -> Any? = g0_2.c0

    override fun invoke(viewGroup: ViewGroup) {
        c0.t?.let { holder ->
            val textView: TextView = holder.c0
            if (d0 == null) {
                textView.setText(R.string.button_exit_label)
            } else {
                textView.text = d0
            }
        }
        // Runs even when c0.t is null and no label was set.
        e0()
    }
}
