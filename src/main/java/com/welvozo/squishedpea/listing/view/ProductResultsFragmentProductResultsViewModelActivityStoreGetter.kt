/*
 * Returns the host activity's view model store through a function typed as returning Any.
 * requireActivity throws when the fragment is unattached.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

// Delegate for activityViewModels
class ProductResultsFragmentProductResultsViewModelActivityStoreGetter(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
