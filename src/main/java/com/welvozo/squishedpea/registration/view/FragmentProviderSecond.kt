/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.welvozo.squishedpea.registration.view

import androidx.fragment.app.Fragment

// Second fragment provider

class FragmentProviderSecond(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
