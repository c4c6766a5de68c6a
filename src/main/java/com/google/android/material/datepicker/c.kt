// com.google.android.material.datepicker.c: an R8-merged focus listener of the app that the shrinker placed in the material package (not a library class); its callers import it under this name.
package com.google.android.material.datepicker

import android.view.View
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment

/**
 * Kind 2: the deli search field shows the keyboard while it has focus and hides it when focus goes.
 */
class c(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 2) (target as DeliSearchFragment).toggleKeyboard(hasFocus)
    }
}
