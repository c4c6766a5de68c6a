package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * @return The hosting activity's `ViewModelStore`.
 * @see Fragment.requireActivity
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
