/*
 * Returns the lazily resolved owner's ViewModelStore; a value that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromLazyProvider(private val owner: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
