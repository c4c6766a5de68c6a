/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.welvozo.squishedpea.registration.view

import androidx.fragment.app.Fragment

// Fragment provider

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
