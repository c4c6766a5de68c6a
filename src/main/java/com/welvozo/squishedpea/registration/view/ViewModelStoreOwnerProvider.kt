package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast throws ClassCastException if the provided fragment is not a ViewModelStoreOwner.
 */
class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
