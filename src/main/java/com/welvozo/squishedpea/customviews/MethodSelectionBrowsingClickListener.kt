/*
 * Maps clicks in PeapodMethodSelectionBrowsing to one of two owner calls, chosen by the action
 * code.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class MethodSelectionBrowsingClickListener(val owner: PeapodMethodSelectionBrowsing, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Codes 0, 1 and 2 all call navigateToMethodSelector, while code 3 and any other value
            // call navigateNext.
            0 -> {
                owner.navigateToMethodSelector()
                return
            }
            1 -> {
                owner.navigateToMethodSelector()
                return
            }
            2 -> {
                owner.navigateToMethodSelector()
                return
            }
            3 -> {
                owner.navigateNext()
                return
            }
            else -> {
                owner.navigateNext()
                return
            }
        }
    }

}
