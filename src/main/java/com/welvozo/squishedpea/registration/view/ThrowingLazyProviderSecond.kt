package com.welvozo.squishedpea.registration.view

// Throwing lazy provider: invoking it always fails with a NullPointerException

class ThrowingLazyProviderSecond : () -> Any? {
    /**
     * Never returns; any caller that invokes it gets the exception.
     */
    override fun invoke(): Any? = throw NullPointerException()
}
