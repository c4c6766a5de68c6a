/*
 * Returns the fragment from its fragment provider as the view-model store owner; androidx
 * fragments implement that interface.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

class DeliveryStoreSearchViewModelStoreOwnerProvider(private val fragmentProvider: DeliveryStoreSearchViewModelFragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
