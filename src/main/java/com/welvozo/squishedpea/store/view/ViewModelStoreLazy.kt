/*
 * Reads the ViewModelStore from the lazily resolved owner each time it is invoked, so the owner is
 * created on first use.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazy(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
