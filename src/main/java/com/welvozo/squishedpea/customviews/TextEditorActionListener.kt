/*
 * Handles keyboard action keys for two text fields, casting the supplied fragment and binding to
 * the pair its mode expects. In the note sheet, Done returns the typed note through noteCallback
 * and closes the sheet when the notes field shows no error. In the delivery store search, Search
 * stores the query and hides the keyboard. It then shows the ferry start prompt, starts a store
 * lookup or resets the views.
 */
package com.welvozo.squishedpea.customviews

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.databinding.AddItemNoteBottomSheetBinding
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

// mode 0 serves the item note sheet, any other mode the delivery store search
class TextEditorActionListener(
    val mode: Int,
    val fragment: Fragment,
    val binding: ViewBinding,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (mode) {
            0 -> {
                fragment as AddItemNoteBottomSheetFragment
                binding as AddItemNoteBottomSheetBinding

                // The one-item list with find works as an equality check against Done. Any other
                // action does nothing here, yet the branch still returns true and consumes the
                // event.
                listOf(
                    EditorInfo.IME_ACTION_DONE
                ).find { it == actionId }?.run {

                    // A notes field that still shows an error blocks the submit and keeps the
                    // sheet open.
                    if (binding.layoutNotes.error == null) {
                        fragment.noteCallback?.invoke(binding.etAddNotes.text.nullSafeString())
                        fragment.dismiss()

                    }
                }
                return true
            }
            else -> {
                fragment as DeliveryStoreSearchFragment
                val searchBinding = binding as FragmentDeliveryStoreSearchBinding

                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        fragment.apply {
                            // searchQuery and searchStatus are written on the fragment before the
                            // branch below reads searchQuery.
                            searchQuery = searchBinding.etSearch.text.nullSafeString()
                            searchStatus = fragment.getString(R.string.user_entered_search)
                            hideKeyboard()

                            // An empty query resets the views. A query that isOrtecZip accepts
                            // goes to the ferry prompt instead of the lookup, and any other text
                            // is looked up with type "D".
                            if (searchQuery.isNotEmpty()) {
                                if (ortecZipUtility.isOrtecZip(searchQuery)) {
                                    showFerryStartPrompt()
                                } else {
                                    storeSearchViewModel.getStores("D", searchQuery)
                                }
                            } else {
                                resetSearchViews()
                            }
                        }
                        return true
                    }
                    else -> {
                        // Returning false leaves every other action to the default handling.
                        return false
                    }
                }
            }
        }
    }
}
