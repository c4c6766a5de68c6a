/*
 * A zero-argument function that returns the fragment it was built with, unchanged.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

/**
 * @return The [Fragment] itself
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
