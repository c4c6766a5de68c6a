/*
 * Returns the fragment from a LastFragmentOwner typed as ViewModelStoreOwner, which every Fragment
 * implements.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStoreOwner

internal class LastStoreOwner(private val ownerProducer: LastFragmentOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
