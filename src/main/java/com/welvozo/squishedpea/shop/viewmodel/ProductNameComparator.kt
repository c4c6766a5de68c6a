/*
 * Orders products by name with compareValues, which puts a null product or null name before any
 * name.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

class ProductNameComparator : Comparator<ProductData?> {

	override fun compare(productData1: ProductData?, productData2: ProductData?): Int =
		compareValues(productData1?.name, productData2?.name)
}
