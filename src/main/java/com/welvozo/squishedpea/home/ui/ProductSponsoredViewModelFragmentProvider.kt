/*
 * Zero-argument function object whose invoke hands back the very fragment it was built with,
 * unchanged.
 */
package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ProductSponsoredViewModelFragmentProvider(val fragment: Fragment): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return this.fragment
    }
}
