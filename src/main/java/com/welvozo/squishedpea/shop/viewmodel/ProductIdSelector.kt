/*
 * Returns the product's id, or null when the product or its id is null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

object ProductIdSelector : (ProductData?) -> String? {

	override fun invoke(productData: ProductData?): String? = productData?.prodId
}
