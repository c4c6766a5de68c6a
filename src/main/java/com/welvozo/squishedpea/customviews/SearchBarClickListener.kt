/*
 * Forwards PeapodSearchBar clicks to its optional viewClickListener by action code; a null
 * listener makes every click do nothing.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class SearchBarClickListener(val owner: PeapodSearchBar, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            // Code 0 calls onScanClick and 1 calls onCloseClick. Codes 2, 3 and 4 all call
            // onSearchClick, 5 calls onBackClick, and any other code calls onFilterClick.
            0 -> {
                owner.viewClickListener?.onScanClick()
                return
            }
            1 -> {
                owner.viewClickListener?.onCloseClick()
                return
            }
            2 -> {
                owner.viewClickListener?.onSearchClick()
                return
            }
            3 -> {
                owner.viewClickListener?.onSearchClick()
                return
            }
            4 -> {
                owner.viewClickListener?.onSearchClick()
                return
            }
            5 -> {
                owner.viewClickListener?.onBackClick()
                return
            }
            else -> {
                owner.viewClickListener?.onFilterClick()
                return
            }
        }
    }

}
