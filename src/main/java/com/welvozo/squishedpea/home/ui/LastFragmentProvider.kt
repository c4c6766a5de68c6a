/*
 * Returns the fragment given at construction on every invoke, acting as a producer.
 */
package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LastFragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
