/*
 * Closes EcommerceEntryModalFragment: action 0 and every other action code both call navigateBack,
 * so the code chosen never changes the result.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class EcommerceEntryClickListener(val owner: EcommerceEntryModalFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {


        when (action) {
            0 -> {
                owner.navigateBack()
                return
            }
            else -> {
                owner.navigateBack()
                return
            }
        }
    }

}
