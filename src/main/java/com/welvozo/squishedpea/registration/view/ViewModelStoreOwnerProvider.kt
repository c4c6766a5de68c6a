/*
 * Returns the fragment from the FragmentProvider typed as a ViewModelStoreOwner, which Fragment
 * implements.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
