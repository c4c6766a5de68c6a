/*
 * Resolves the owner lazily on the first call, then returns that owner's ViewModelStore.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FlyBuyViewModelStoreFromLazy(val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
