/*
 * Dispatches a view click to one of five callbacks on d0.a_5, chosen by the index c0 fixed at
 * construction.
 */
package com.belritra.datacapture.barcode

import android.view.View

// Forwards a click to the listener action selected by c0.
class g3(
    @JvmField val d0: N,
    @JvmField val c0: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (c0) {
            0 -> d0.a_5?.d()
            1 -> d0.a_5?.a()
            // Index 2 and any index outside 0 to 4 clear d0.m before calling b(), and m is cleared
            // even when a_5 is null.
            2 -> {
                d0.m = false
                d0.a_5?.b()
            }
            3 -> d0.a_5?.c()
            4 -> d0.a_5?.e()
            else -> {
                d0.m = false
                d0.a_5?.b()
            }
        }
    }
}
