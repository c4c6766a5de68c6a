/*
 * Gives a product's aisle, or "z" when the product or its aisle is null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

object AisleOrZ : (ProductData?) -> String {

	override fun invoke(productData: ProductData?): String = productData?.aisle ?: "z"
}
