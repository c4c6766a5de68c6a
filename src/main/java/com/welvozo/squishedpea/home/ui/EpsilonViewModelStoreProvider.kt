/*
 * Resolves the lazily held owner on each call, casts it to ViewModelStoreOwner and returns its
 * viewModelStore.
 */
package com.welvozo.squishedpea.home.ui

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class EpsilonViewModelStoreProvider(val ownerLazy: Lazy<*>): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return (this.ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
