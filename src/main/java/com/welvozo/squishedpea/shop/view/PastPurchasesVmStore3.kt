/*
 * Function object returning the ViewModelStore of a lazily held owner; the first invoke
 * initializes that owner if nothing has read it yet.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PastPurchasesVmStore3(ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), Function0<Any?> {
    val ownerLazy = ownerLazy

    override fun invoke() = this.ownerLazy.value.getViewModelStore()
}
