package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The constructor is protected, so the class cannot be built from outside its own hierarchy.
 */
internal class ThrowingViewModelOwnerProvider2 protected constructor() : () -> ViewModelStoreOwner {
    // The owner is never set, so reading it always fails with a NullPointerException.
    override fun invoke(): ViewModelStoreOwner {
        val ownerLazy: Lazy<ViewModelStoreOwner>? = null
        return ownerLazy!!.value
    }
}
