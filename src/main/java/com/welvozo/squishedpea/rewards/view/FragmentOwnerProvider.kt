/*
 * Gives two ways to get a zero-argument function that returns a fixed fragment: an extension
 * lambda and a class wrapping the instance.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@MainThread
fun Fragment.fragmentOwner() = {
    this@fragmentOwner
}

class FragmentOwnerProvider(private val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Fragment = fragment
}
