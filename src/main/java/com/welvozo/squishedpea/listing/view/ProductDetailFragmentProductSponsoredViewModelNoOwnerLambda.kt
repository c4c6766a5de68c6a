package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The Any? return type is nominal, because invoking this producer never yields a value.
 */
fun ProductDetailFragmentProductSponsoredViewModelNoOwnerLambda(): () -> Any? = {
    // no owner lazy is available here, so this always fails
    (null as Lazy<ViewModelStoreOwner>?)!!.value
    throw NullPointerException()
}
