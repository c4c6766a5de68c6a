/*
 * Supplies CreationExtras when a view model is created. extrasProducer is fixed at null, so invoke
 * uses the lazily resolved owner's default creation extras when that owner has a default factory,
 * and CreationExtras.Empty otherwise.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FlyBuyViewModelCreationExtrasProvider(@JvmField val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    @JvmField
    val extrasProducer: Function0<CreationExtras?>? = null

    /**
     * Reading ownerLazy.value here forces the owner to resolve on the first call.
     */
    public override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: (((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty))
}
