/*
 * Hands back the same stored fragment each time it is invoked.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
