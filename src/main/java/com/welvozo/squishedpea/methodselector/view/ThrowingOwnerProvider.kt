package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Can never yield an owner; calling it always ends in an exception.
 */
internal class ThrowingOwnerProvider protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        // No owner is ever supplied here, so this always fails.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
