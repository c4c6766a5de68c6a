package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter12(private val getter: ViewModelFragmentGetter11) : () -> ViewModelStoreOwner {
    /**
     * Calls the fragment getter on each invocation.
     */
    override fun invoke(): ViewModelStoreOwner = getter()
}
