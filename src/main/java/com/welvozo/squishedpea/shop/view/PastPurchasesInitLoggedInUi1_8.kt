/*
 * Handles a product tap by sending the captured fragment to the product detail screen for the
 * product's prodId, using the directions defined for the product results screen; the position
 * argument goes unused.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import kotlin.jvm.functions.Function2

internal class PastPurchasesInitLoggedInUi1_8(private val fragment: PastPurchasesFragment) :
    Function2<ProductData, Int, Unit> {
    override fun invoke(
        product: ProductData,
        position: Int,
    ) {
        navigateIfCurrentDestination(
            fragment,
            directions = ProductResultsFragmentDirections.actionToPdp(product.prodId)
        )
    }
}
