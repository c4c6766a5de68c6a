package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment

/**
 * Returns this fragment itself as the ViewModelStoreOwner/owner. This ensures the ViewModel is
 * scoped to the Fragment’s own ViewModelStore.
 */
class FragmentSelfProvider(
    private val fragment: Fragment,
) : (() -> Fragment) {
    /**
     * Returns the fragment itself.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
