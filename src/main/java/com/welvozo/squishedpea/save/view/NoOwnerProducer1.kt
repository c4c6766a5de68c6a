package com.welvozo.squishedpea.save.view

/**
 * Every call throws, so no instance can ever yield an owner.
 */
class NoOwnerProducer1 protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        return missingOwner()
    }

    // The owner this producer would read is absent, so it always fails.
    private fun missingOwner(): Nothing {
        throw NullPointerException()
    }
}
