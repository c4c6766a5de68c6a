/*
 * Returns the lazily resolved owner's ViewModelStore; Lazy resolves the owner on the first call
 * and reuses it afterwards.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LazyOwnerStoreProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
