package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
