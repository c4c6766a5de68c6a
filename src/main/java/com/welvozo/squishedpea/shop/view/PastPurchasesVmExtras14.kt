/*
 * Supplies the CreationExtras for building a ViewModel, trying three sources in order: an extras
 * producer's non-null result, then the owner's default extras, then CreationExtras.Empty.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PastPurchasesVmExtras14(ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Its initializer sets it to null, so invoke always falls through to the owner.
     */
    val extrasProducer: Function0<*>? = null
    val ownerLazy = ownerLazy
    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras?

        if (this.extrasProducer != null) {
            creationExtras = this.extrasProducer?.invoke() as CreationExtras?
        } else {
            creationExtras = null
        }

        if (creationExtras != null) return creationExtras

        // Reading value initializes the lazy owner if nothing has read it before.
        val owner = this.ownerLazy.value

        // Owners that do not offer a default factory get the empty extras, so the result is never
        // null.
        return if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else CreationExtras.Empty
    }
}
