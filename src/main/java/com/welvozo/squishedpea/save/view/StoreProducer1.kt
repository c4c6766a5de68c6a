/*
 * Resolves the lazy owner and returns its ViewModelStore on each call.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer1(private val lazy: Lazy<ViewModelStoreOwner>) : () -> Any? {
    override fun invoke(): Any? {
        return lazy.value.viewModelStore
    }
}
