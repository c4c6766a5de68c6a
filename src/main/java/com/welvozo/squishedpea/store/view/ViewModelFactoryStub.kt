package com.welvozo.squishedpea.store.view

/**
 * Stands in where a factory producer is expected; calling it always throws, never returns.
 */
class ViewModelFactoryStub : Function0<Unit> {
    override fun invoke() {
        // The owner this would read is never set, so it always fails.
        throw NullPointerException()
    }
}
