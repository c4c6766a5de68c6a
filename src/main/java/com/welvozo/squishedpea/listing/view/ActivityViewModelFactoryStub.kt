/*
 * A function object whose every call throws NullPointerException instead of returning.
 */
package com.welvozo.squishedpea.listing.view

class ActivityViewModelFactoryStub : () -> Nothing {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
