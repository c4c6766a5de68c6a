package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter17(private val getter: ViewModelFragmentGetter16) : () -> ViewModelStoreOwner {
    /**
     * Calls the fragment getter on each invocation.
     */
    override fun invoke(): ViewModelStoreOwner = getter()
}
