package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment itself serves as the view model store owner.
 */
class StoreOwnerProvider2(private val fragmentProvider: FragmentProvider2) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
