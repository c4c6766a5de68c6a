/*
 * Returns the same fragment on every call; ThirdViewModelOwnerProvider uses it as its
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ThirdViewModelFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0),
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
