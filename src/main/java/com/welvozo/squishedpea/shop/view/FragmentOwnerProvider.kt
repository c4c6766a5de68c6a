package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns this fragment itself as the ViewModelStoreOwner/owner. This ensures the ViewModel is
 * scoped to the Fragment’s own ViewModelStore.
 */
class FragmentOwnerProvider(
    private val fragment: Fragment,
) : (() -> ViewModelStoreOwner) {
    /**
     * Returning the fragment scopes ViewModels to the fragment's own lifetime, not the activity's.
     */
    override fun invoke(): ViewModelStoreOwner {
        return fragment
    }
}
