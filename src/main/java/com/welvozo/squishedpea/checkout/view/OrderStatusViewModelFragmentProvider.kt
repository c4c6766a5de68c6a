/*
 * invoke hands back the Fragment given to the constructor, unchanged, on every call.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment

class OrderStatusViewModelFragmentProvider(@JvmField val fragment: Fragment) : Function0<Fragment> {
    public override fun invoke(): Fragment = fragment
}
