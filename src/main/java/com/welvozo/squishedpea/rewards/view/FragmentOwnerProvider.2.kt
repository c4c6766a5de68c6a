package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Hands back the given fragment as the view model owner.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Fragment = fragment
}
