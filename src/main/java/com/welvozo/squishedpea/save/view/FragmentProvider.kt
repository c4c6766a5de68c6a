/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
