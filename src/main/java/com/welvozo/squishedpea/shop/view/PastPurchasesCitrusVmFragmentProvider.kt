/*
 * Function object that captures one Fragment and hands back that same instance on every invoke
 * call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PastPurchasesCitrusVmFragmentProvider(t: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    val fragment = t
    override fun invoke() = this.fragment
}
