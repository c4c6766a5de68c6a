/*
 * Returns the lazily held owner's ViewModelStore, and the first call initializes that owner.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store provider

class ViewModelStoreProviderThird(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
