package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding

/**
 * A failed load (false) is reported in a snackbar.
 */
class SnackbarObserver(private val binding: FragmentShoppingListBinding, private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value == false) fragment.showMessage(fragment.getString(R.string.generic_error_message))
    }
}
