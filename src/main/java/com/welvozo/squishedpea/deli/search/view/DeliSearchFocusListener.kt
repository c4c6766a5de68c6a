package com.welvozo.squishedpea.deli.search.view

import android.view.View

/**
 * Kind 2: the deli search field shows the keyboard while it has focus and hides it when focus goes.
 */
class DeliSearchFocusListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 2) (target as DeliSearchFragment).toggleKeyboard(hasFocus)
    }
}
