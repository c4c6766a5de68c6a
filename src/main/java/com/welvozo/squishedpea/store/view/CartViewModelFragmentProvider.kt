/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.welvozo.squishedpea.store.view

import androidx.fragment.app.Fragment

class CartViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
