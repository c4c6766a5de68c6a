/*
 * Returns the owner's ViewModelStore, reading lazyOwner.value only inside invoke, so the Lazy
 * owner is not resolved before a store is first requested.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
