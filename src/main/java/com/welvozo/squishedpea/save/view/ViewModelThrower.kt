package com.welvozo.squishedpea.save.view

/**
 * A producer that must not be called; calling it throws.
 */
internal class ViewModelThrower : () -> Any? {

    // Always throws a NullPointerException.
    override fun invoke(): Nothing? {
        throw NullPointerException()
    }
}
