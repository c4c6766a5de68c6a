package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.FragmentViewModelLazyKt

/**
 * Has no owner to give; any call ends in an exception.
 */
internal class ThrowingExtrasProvider protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        // No owner is ever supplied here, so this always fails.
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
