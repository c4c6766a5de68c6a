package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore of this fragment’s host activity.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so this must be called after
        // attachment.
        return fragment.requireActivity().viewModelStore
    }
}
