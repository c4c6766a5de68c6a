/*
 * Returns the Fragment it was built with, the same one every call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment

class ShoppingListOrderStatusVmFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
