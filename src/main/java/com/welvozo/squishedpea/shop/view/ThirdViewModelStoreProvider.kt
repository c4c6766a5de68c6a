/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is resolved on the first
 * call and reused afterwards.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ThirdViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
