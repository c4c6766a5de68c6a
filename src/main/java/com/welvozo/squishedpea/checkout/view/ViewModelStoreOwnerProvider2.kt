/*
 * Exposes the fragment from a ViewModelFragmentProvider2 as a ViewModelStoreOwner, which works
 * because Fragment implements that interface.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider2(private val provider: ViewModelFragmentProvider2) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
