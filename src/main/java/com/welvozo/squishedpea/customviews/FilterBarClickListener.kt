/*
 * Forwards PeapodFilterBar clicks to its optional viewClickListener. Action 0 calls onBackClicked,
 * any other code calls onFilterClicked, and a null listener makes the click do nothing.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class FilterBarClickListener(val owner: PeapodFilterBar, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.viewClickListener?.onBackClicked()
                return
            }
            else -> {
                owner.viewClickListener?.onFilterClicked()
                return
            }
        }
    }

}
