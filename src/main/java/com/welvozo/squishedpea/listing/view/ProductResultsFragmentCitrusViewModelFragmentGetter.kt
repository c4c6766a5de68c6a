/*
 * Always returns the fragment it was constructed with, which then serves as a store owner.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

class ProductResultsFragmentCitrusViewModelFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
