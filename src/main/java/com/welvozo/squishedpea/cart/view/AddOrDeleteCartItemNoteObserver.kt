/*
 * Shows the error message of a failed note add or delete in a snackbar on the hosting
 * MainActivity; every other note state, including null, is ignored.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.view.MainActivity

class AddOrDeleteCartItemNoteObserver(private val fragment: CartFragment) :
    Observer<CartViewModel.AddOrDeleteCartItemNoteState?> {
    override fun onChanged(stateNote: CartViewModel.AddOrDeleteCartItemNoteState?) {
        when (stateNote) {
            is CartViewModel.AddOrDeleteCartItemNoteState.AddOrDeleteCartItemNoteFailed -> {
                (fragment.activity as MainActivity).showSnackbar(stateNote.errorMessage)
            }
            else -> {}
        }
    }
}
