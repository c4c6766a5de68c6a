/*
 * Returns the product's name, or null when the product or its name is null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

object ProductNameKeyAlt3 : (ProductData?) -> String? {

	override fun invoke(productData: ProductData?): String? = productData?.name
}
