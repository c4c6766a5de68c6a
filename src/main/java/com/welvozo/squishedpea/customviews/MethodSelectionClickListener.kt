/*
 * Maps clicks in PeapodMethodSelection to one of two owner calls, chosen by the action code.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class MethodSelectionClickListener(val owner: PeapodMethodSelection, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Codes 0, 1 and 2 call openMethodSelector, while 3 and any other value call
            // onSelectorClicked. The view parameter is nullable and never read, so a null view is
            // accepted.
            0 -> {
                owner.openMethodSelector()
                return
            }
            1 -> {
                owner.openMethodSelector()
                return
            }
            2 -> {
                owner.openMethodSelector()
                return
            }
            3 -> {
                owner.onSelectorClicked()
                return
            }
            else -> {
                owner.onSelectorClicked()
                return
            }
        }
    }

}
