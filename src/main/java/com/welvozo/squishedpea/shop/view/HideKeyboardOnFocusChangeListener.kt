/*
 * Hides the fragment's keyboard when the watched view loses focus; gaining focus does nothing.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.hideKeyboard

class HideKeyboardOnFocusChangeListener(private val fragment: ShoppingListFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.hideKeyboard()
        }
    }
}
