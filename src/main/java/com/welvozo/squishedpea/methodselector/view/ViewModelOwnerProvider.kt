package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val block: FragmentProvider) : () -> Any? {
    override fun invoke(): Any? {
        // The cast fails if the supplied object is not a ViewModelStoreOwner.
        return block() as ViewModelStoreOwner
    }
}
