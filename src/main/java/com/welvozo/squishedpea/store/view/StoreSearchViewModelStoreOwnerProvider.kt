/*
 * Exposes the fragment from its fragment provider as the view-model store owner for store search.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreSearchViewModelStoreOwnerProvider(private val fragmentProvider: StoreSearchViewModelFragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
