package com.welvozo.squishedpea.flybuy.view

/** Producer that always fails with a [NullPointerException]. */
class FlyBuyViewModelThrowingProvider protected constructor() : () -> Any? {
    /**
     * The protected constructor lets only subclasses create an instance; every call fails without
     * returning.
     */
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
