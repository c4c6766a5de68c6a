package com.welvozo.squishedpea.listing.view

/**
 * Throws on every call, so it must never be used where an owner is really needed.
 */
class ViewModelStoreOwnerStub : () -> Nothing {
    override fun invoke(): Nothing {
        // No owner is available here, so resolving it always fails
        throw NullPointerException()
    }
}
