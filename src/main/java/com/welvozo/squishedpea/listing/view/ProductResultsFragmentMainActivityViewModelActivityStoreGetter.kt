/*
 * Returns the view model store of the fragment's host activity. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Delegate for activityViewModels
class ProductResultsFragmentMainActivityViewModelActivityStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
