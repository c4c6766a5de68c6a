/*
 * Exposes the owner provider's fragment as a ViewModelStoreOwner, which Fragment implements.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

class SaveViewModelStoreOwnerProvider(private val ownerProvider: SaveViewModelOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
