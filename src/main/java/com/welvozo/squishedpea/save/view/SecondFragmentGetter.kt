/*
 * Returns the fragment it was built with, on every call.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

internal class SecondFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
