package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.FragmentViewModelLazyKt

/**
 * Can never yield an owner; calling it always ends in an exception.
 */
internal class ThrowingOwnerProvider protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        // No owner is ever supplied here, so this always fails.
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
