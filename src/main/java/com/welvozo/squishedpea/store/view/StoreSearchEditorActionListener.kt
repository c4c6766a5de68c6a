/*
 * Runs a store search when the keyboard's search action fires in the store search field. It
 * returns true to consume that action and false to let any other action pass on. On search it
 * records the typed text and the user-entered status on the fragment, asks the view model for
 * stores of the navigation argument's service type, then hides the keyboard. Both mode branches
 * behave the same way.
 */
package com.welvozo.squishedpea.store.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.R

class StoreSearchEditorActionListener(
    val fragment: StoreSearchFragment,
    val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment.lastSearchText = v.text.nullSafeString()
                    fragment.autoSearchText = fragment.getString(R.string.user_entered_search)
                    fragment.viewModel.searchStores(fragment.navArgs.serviceType, v.text.nullSafeString())
                    fragment.hideKeyboard()
                    true
                } else {
                    false
                }
            }

            else -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment.lastSearchText = v.text.nullSafeString()
                    fragment.autoSearchText = fragment.getString(R.string.user_entered_search)
                    fragment.viewModel.searchStores(fragment.navArgs.serviceType, v.text.nullSafeString())
                    fragment.hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
    }
}
