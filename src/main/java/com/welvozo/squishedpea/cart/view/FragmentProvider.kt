/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package com.welvozo.squishedpea.cart.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
