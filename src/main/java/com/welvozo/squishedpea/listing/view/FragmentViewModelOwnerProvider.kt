/*
 * A zero-argument function that returns its constructor fragment as it is.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

/**
 * @return The [Fragment] itself
 */
class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
