/*
 * Returns the wrapped fragment instance each time it is invoked.
 */
package com.welvozo.squishedpea.registration.view

import androidx.fragment.app.Fragment

// Third fragment provider

class FragmentProviderThird(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
