package com.welvozo.squishedpea.deli.search.view

import android.view.View

/**
 * Clicks of the deli search bar: mode 0 (the bar) focuses the query field and opens the keyboard,
 * mode 1 (cancel) clears the search and closes the keyboard.
 */
class DeliSearchClickListener(private val fragment: DeliSearchFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.binding.wrapperDeliSearchBar.queryEditText.requestFocus()
                fragment.toggleKeyboard(true)
            }
            else -> {
                fragment.viewModel.clearSearch()
                fragment.toggleKeyboard(false)
            }
        }
    }
}
