/*
 * Returns the fragment from a FragmentOwnerProvider as a ViewModelStoreOwner, which every Fragment
 * implements, so no cast is needed.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStoreOwnerProvider(private val ownerProducer: FragmentOwnerProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
