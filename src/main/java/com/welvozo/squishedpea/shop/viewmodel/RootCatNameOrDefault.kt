/*
 * Returns the product's root category name, or "z" when the product or that name is null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

object RootCatNameOrDefault : (ProductData?) -> String {

	override fun invoke(productData: ProductData?): String = productData?.rootCatName ?: "z"
}
