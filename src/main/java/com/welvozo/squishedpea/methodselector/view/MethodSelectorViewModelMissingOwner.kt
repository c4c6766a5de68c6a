package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Calling this always ends in an exception and never yields CreationExtras, because the owner it
 * reads is fixed to null.
 */
class MethodSelectorViewModelMissingOwner protected constructor() : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // No owner is ever supplied here, so reading it always fails
        val owner: Lazy<ViewModelStoreOwner>? = null
        owner!!.value
        throw NullPointerException()
    }
}
