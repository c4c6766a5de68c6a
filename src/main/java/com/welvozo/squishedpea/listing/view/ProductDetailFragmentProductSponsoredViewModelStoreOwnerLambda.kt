/*
 * Wraps a fragment producer so each call returns that fragment typed as its ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

fun ProductDetailFragmentProductSponsoredViewModelStoreOwnerLambda(ownerProducer: () -> Fragment): () -> ViewModelStoreOwner {
    return { ownerProducer() as ViewModelStoreOwner }
}
