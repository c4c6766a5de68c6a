/*
 * Hands back the Fragment it was built with on every call, as a zero-argument function.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentProvider(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
