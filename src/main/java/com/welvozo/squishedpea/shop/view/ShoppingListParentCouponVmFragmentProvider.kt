/*
 * Returns the Fragment passed at construction, the same one on every call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment

class ShoppingListParentCouponVmFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
