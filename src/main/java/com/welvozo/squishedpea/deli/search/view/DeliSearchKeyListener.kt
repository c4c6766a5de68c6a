package com.welvozo.squishedpea.deli.search.view

import android.view.KeyEvent
import android.view.View
import com.welvozo.squishedpea.utils.nullSafeString

// Any kind submits the deli search on Enter; kinds 0 and 1 (the consent holders' checkbox
// toggles) are in ConsentSearchKeyListener2, which is out of the build.
class DeliSearchKeyListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnKeyListener {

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
