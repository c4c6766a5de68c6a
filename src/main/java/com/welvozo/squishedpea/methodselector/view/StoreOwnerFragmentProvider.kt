package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerFragmentProvider(private val provider: FragmentOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
