/*
 * Returns the owner's ViewModelStore and resolves the lazy owner on the first call rather than at
 * construction.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazy(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
