/*
 * Watches the search field. When an edit inserts no characters, such as a deletion or a clear, it
 * stores the remaining text as the query and resets the search views.
 */
package com.welvozo.squishedpea.store.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.utils.nullSafeString

class SearchQueryTextWatcher(
    private val fragment: DeliveryStoreSearchFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Deleting one character reports before=1 and count=0, so it passes; typing reports
        // count>0 and is ignored here.
        if (count == 0) {
            fragment.searchQuery = s.nullSafeString()
            fragment.resetSearchViews()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
