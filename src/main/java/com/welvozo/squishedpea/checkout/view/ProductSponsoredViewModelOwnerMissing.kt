package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Placeholder owner producer for a view model with no owner.
 */
class ProductSponsoredViewModelOwnerMissing protected constructor() :
    Function0<ViewModelStoreOwner?> {
    // Always fails: there is no owner to resolve.
    public override fun invoke(): ViewModelStoreOwner? {
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        // Reached only if the call above returns; the owner is never produced.
        throw NullPointerException()
    }
}
