package com.welvozo.squishedpea.cart.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Type for the owner provider of a [ViewModel].
 *
 * @param fragmentProvider the provider for the fragment that is used as
 * the [ViewModelStoreOwner] of this `viewModels` delegate
 */
class ViewModelStoreOwnerProvider(private val fragmentProvider: () -> Fragment) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The fragment is fetched on every call, not cached.
        return fragmentProvider()
    }
}
