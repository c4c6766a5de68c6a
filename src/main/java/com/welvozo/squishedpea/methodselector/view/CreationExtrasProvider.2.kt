/*
 * Yields creation extras for ViewModel lookup, preferring the block's extras, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner: Lazy<*>) : () -> Any? {
    private val block: Function0<Any>? = null
    override fun invoke(): Any? {
        val extras = block?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        // The owner Lazy is resolved here on first access, and a cast failure throws
        // ClassCastException rather than falling back.
        val viewModelStoreOwner: ViewModelStoreOwner = (owner.value as ViewModelStoreOwner)
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
