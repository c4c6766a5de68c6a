/*
 * Lets Apollo map a Category through the ResponseFieldMapper interface, passing the reader
 * unchanged to Category.fromResponse, which does all the field reading.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category

class CategoryFieldMapper(): ResponseFieldMapper<Category> {
  override fun map(reader: ResponseReader): Category {
    return Category.fromResponse(reader)
  }
}
