/*
 * Returns the fragment from a NestedFragmentOwner typed as ViewModelStoreOwner, which every
 * Fragment implements.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

internal class NestedStoreOwner(private val ownerProducer: NestedFragmentOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
