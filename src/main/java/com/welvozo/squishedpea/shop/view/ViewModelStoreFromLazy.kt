package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the ViewModelStore of the lazily provided ViewModelStoreOwner.
 */
class ViewModelStoreFromLazy(
    private val lazy: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    /**
     * Accessing value triggers the lazy owner's initialization on first use.
     */
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
