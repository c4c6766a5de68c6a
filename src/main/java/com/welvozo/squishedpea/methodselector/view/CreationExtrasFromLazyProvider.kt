/*
 * Supplies ViewModel creation extras: the block's extras when it yields any, otherwise the lazily
 * resolved owner's default extras, otherwise empty extras.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromLazyProvider(private val owner: Lazy<*>) : () -> Any? {
    private val block: Function0<Any>? = null
    override fun invoke(): Any? {
        val extras = block?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        // Reading value resolves the Lazy on first use, and a value that is not a
        // ViewModelStoreOwner throws ClassCastException here.
        val viewModelStoreOwner: ViewModelStoreOwner = (owner.value as ViewModelStoreOwner)
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
