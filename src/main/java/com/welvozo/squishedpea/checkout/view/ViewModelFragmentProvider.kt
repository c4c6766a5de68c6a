/*
 * Wraps one fragment as a function returning that same instance on every call.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
