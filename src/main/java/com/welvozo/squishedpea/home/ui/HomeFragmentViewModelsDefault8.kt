package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModelStore of the owner held in ownerLazy on each request.
 */
class HomeFragmentViewModelsDefault8(val ownerLazy: Lazy<*>): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return FragmentViewModelLazyKt.a(this.ownerLazy).viewModelStore
    }
}
