/*
 * Supplies the owner's ViewModelStore on each call; the Lazy resolves the owner only on first
 * access.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeliveryAddressViewModelStoreProvider(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
