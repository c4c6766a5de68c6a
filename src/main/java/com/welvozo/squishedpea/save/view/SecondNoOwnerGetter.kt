package com.welvozo.squishedpea.save.view

internal class SecondNoOwnerGetter : () -> Nothing {
    // Has no owner to read from, so it always fails.
    override fun invoke(): Nothing {
        // Calling this always throws, so it must only sit where it is never invoked.
        throw NullPointerException()
    }
}
