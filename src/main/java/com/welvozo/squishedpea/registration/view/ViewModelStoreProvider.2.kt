/*
 * Returns the ViewModelStore of the lazily resolved owner, and reading the lazy on the first call
 * creates it.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
