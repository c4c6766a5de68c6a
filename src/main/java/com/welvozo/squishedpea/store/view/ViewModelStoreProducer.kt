/*
 * Adapts a ViewModelOwnerProducer into a producer of ViewModelStoreOwner, which works because
 * Fragment implements that interface.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: ViewModelOwnerProducer) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
