package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter2(private val getter: ViewModelFragmentGetter1) : () -> ViewModelStoreOwner {
    /**
     * Calls the fragment getter on each invocation.
     */
    override fun invoke(): ViewModelStoreOwner = getter()
}
