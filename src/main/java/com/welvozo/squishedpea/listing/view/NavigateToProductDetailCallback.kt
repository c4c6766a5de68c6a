/*
 * Turns a tap on a product into navigation from the out-of-stock screen to product detail. It
 * passes the product's id and an empty string as the second argument.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class NavigateToProductDetailCallback(private val fragment: ProductOutOfStockFragment) :
    (ProductData, Int) -> Unit {
    override fun invoke(data: ProductData, position: Int) {
        // Navigate to Product details page
        val action =
            ProductOutOfStockFragmentDirections.ActionProductOutOfStockFragmentToProductDetailFragment(
                data.prodId,
                "",
            )
        fragment.navigateIfCurrentDestination(action)
    }
}
