package com.welvozo.squishedpea.deli.search.view

import android.view.KeyEvent
import android.view.View
import com.welvozo.squishedpea.utils.nullSafeString

// kinds 0 and 1 toggle a holder's checkbox, any other kind submits the deli search on Enter.
class DeliSearchKeyListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnKeyListener {

    /**
     * Kinds 0 and 1 always return false, so the key event keeps propagating after the toggle.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            else -> {
                var handled = false
                val deliSearchFragment = this.target as DeliSearchFragment
                // Only the Enter key-down is acted on, so the matching key-up does not submit a
                // second search.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Focus is cleared first so the input loses focus before the search runs.
                    view.clearFocus()
                    // The query comes from the binding's search input, not from the view that got
                    // the key event.
                    deliSearchFragment.viewModel.submitSearch(
                        deliSearchFragment.binding.wrapperDeliSearchBar.queryEditText.text.nullSafeString()
                    )
                    handled = true
                }
                return handled
            }
        }
    }
}
