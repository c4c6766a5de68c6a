/*
 * Wraps one Fragment as a producer that returns the same instance on every call.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

class DeliveryAddressViewModelFragmentProvider(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
