package com.welvozo.squishedpea.methodselector.view

/**
 * Always throws a NullPointerException when invoked.
 */
internal class ThrowingAction : () -> Unit {
    /**
     * Callers that invoke this always get an exception; it never returns normally.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}
