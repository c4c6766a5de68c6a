package com.welvozo.squishedpea.store.view

/** Owner producer without an owner; invoking it always fails. */
class DeliveryStoreSearchViewModelUnusedOwnerProvider : () -> Nothing {

    /**
     * Any call throws, so this must only be passed where it is never invoked.
     */
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
