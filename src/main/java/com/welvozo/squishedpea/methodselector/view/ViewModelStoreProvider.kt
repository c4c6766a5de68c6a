/*
 * Resolves the Lazy on first use and returns the owner's ViewModelStore, throwing
 * ClassCastException for a non-owner value.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
