/*
 * Returns the wrapped producer's result cast to ViewModelStoreOwner, and any other result fails
 * the cast.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer3(private val producer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return producer() as ViewModelStoreOwner
    }
}
