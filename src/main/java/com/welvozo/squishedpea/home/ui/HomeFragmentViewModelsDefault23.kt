package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModelStore of the owner held in ownerLazy whenever a store is requested.
 */
class HomeFragmentViewModelsDefault23(val ownerLazy: Lazy<*>): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        // Reading through ownerLazy means the owner is resolved on first use, not at construction.
        return FragmentViewModelLazyKt.a(this.ownerLazy).viewModelStore
    }
}
