/*
 * Returns the ViewModelStore of the owner held by ownerLazy, which is resolved once on the first
 * call and then reused.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderStatusViewModelStoreProvider(@JvmField val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = this.ownerLazy.value.viewModelStore
}
