/*
 * Lets Apollo parse a Product by passing the whole response reader to Product.fromResponse, which
 * reads every field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Product

class ProductMapper : ResponseFieldMapper<Product> {
  override fun map(reader: ResponseReader): Product = Product.fromResponse(reader)
}
