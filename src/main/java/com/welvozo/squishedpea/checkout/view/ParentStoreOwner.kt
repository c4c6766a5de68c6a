/*
 * Returns the fragment from a ParentFragmentOwner typed as ViewModelStoreOwner, which every
 * Fragment implements.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ParentStoreOwner(private val ownerProducer: ParentFragmentOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
