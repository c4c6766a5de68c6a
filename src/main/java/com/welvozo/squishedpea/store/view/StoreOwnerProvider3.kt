package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment itself serves as the view model store owner.
 */
class StoreOwnerProvider3(private val fragmentProvider: FragmentProvider3) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
