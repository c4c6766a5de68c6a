package com.welvozo.squishedpea.cart.view

/**
 * The product id is never read, because every call throws.
 */
internal class PrepareAdapterProductIdHandler : Function1<String, Unit> {
    // Invoking this handler always fails.
    override fun invoke(productId: String) {
        throw NullPointerException()
    }
}
