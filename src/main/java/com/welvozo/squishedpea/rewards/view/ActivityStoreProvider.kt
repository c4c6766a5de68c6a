/*
 * Returns the view-model store of the activity hosting the fragment, looked up on each call, so
 * the fragment must be attached by then.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(private val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
