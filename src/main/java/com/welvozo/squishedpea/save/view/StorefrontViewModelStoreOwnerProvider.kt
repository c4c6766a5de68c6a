/*
 * Presents the owner provider's fragment as a ViewModelStoreOwner, an interface Fragment
 * implements.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

class StorefrontViewModelStoreOwnerProvider(private val ownerProvider: StorefrontViewModelOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
