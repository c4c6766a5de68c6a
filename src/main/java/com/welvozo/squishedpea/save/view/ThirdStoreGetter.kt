/*
 * Returns the view model store of a lazily supplied owner. The owner is resolved only on the first
 * call.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ThirdStoreGetter(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
