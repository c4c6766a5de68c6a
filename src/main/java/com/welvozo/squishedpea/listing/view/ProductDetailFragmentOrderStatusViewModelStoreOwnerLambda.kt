/*
 * Wraps an untyped producer so each call casts its result to ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

fun ProductDetailFragmentOrderStatusViewModelStoreOwnerLambda(ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    return { ownerProducer() as ViewModelStoreOwner }
}
