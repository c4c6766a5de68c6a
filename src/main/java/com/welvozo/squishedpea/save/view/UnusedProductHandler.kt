/*
 * Provides a (ProductData, Int) callback whose every invocation throws NullPointerException.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.data.model.ProductData

internal class UnusedProductHandler : (ProductData, Int) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        throw NullPointerException()
    }
}
