package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment itself serves as the view model store owner.
 */
class StoreOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
