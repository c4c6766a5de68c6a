/*
 * Returns the provider's fragment as a ViewModelStoreOwner, which every AndroidX Fragment
 * implements.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.ViewModelStoreOwner

class FlyBuyViewModelStoreOwnerFromProvider(val provider: FlyBuyViewModelFragmentProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
