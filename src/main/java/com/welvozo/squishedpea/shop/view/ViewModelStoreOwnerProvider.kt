/*
 * Forwards each request for a ViewModelStoreOwner to the wrapped producer, which runs again on
 * every call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
