/*
 * Builds the navigation action to the out-of-stock screen for the given product id and hands it to
 * the fragment's navigateIfCurrentDestination extension.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class ProductResultsFragmentInitUiOutOfStock(private val fragment: ProductResultsFragment) :
    Function1<String, Unit> {
    override fun invoke(productId: String) {
        val action = ProductResultsFragmentDirections
            .ActionProductResultsFragmentToProductOutOfStockFragment(productId)
        fragment.navigateIfCurrentDestination(action)
    }
}
