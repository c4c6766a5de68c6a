package com.welvozo.squishedpea.save.view

/** Callback whose body always throws. */
internal class ThrowingAction : () -> Any? {
    /**
     * Any caller that invokes this gets a NullPointerException.
     */
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
