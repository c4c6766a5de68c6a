/*
 * Returns the lazily resolved owner's ViewModelStore, typed as nullable. The owner is resolved
 * once and then reused.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductSponsoredViewModelStoreProvider(@JvmField val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {
    public override fun invoke(): ViewModelStore? = this.ownerLazy.value.viewModelStore
}
