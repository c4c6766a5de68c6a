/*
 * Adapts the sponsored-product fragment provider into a ViewModelStoreOwner source; each invoke
 * fetches the Fragment and casts it, which holds because androidx Fragment implements
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PastPurchasesProductSponsoredVmOwnerProvider(o: PastPurchasesProductSponsoredVmFragmentProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    val ownerProducer = o

    override fun invoke() = this.ownerProducer.invoke() as ViewModelStoreOwner
}
