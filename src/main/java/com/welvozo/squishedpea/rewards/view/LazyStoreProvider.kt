/*
 * Returns the view-model store of the owner held in a Lazy; the Lazy is forced on invoke, and a
 * non-owner value throws ClassCastException.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(private val ownerLazy: Lazy<*>) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): ViewModelStore {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore

    }
}
