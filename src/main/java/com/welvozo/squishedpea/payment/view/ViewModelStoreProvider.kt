package com.welvozo.squishedpea.payment.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// inlined from viewModels
internal class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The store is read from the owner only when first asked for, not when this object is built.
     */
    override fun invoke(): ViewModelStore =
        // Evaluate lazy at the first `getViewModelStore()` call
        ownerLazy.value.viewModelStore
}
