package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Has no owner to give; any call ends in an exception.
 */
internal class ThrowingExtrasProvider protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        // No owner is ever supplied here, so this always fails.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
