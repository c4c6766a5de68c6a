/*
 * Yields the fragment from the paired fragment provider, used as the view-model store owner.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

class CartViewModelStoreOwnerProvider(private val fragmentProvider: CartViewModelFragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
