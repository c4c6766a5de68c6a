/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment

internal class NestedFragmentOwner(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
