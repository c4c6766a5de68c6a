package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Casts the supplied fragment to ViewModelStoreOwner.
 */
class ThirdViewModelOwnerProvider(private val provider: ThirdViewModelFragmentProvider) : Lambda<ViewModelStoreOwner>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return provider.invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
}
