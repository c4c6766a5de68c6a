/*
 * Builds a GetShoppingListQuery.Product from a response reader by leaving all reading to
 * Product.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductMapper : ResponseFieldMapper<GetShoppingListQuery.Product> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Product {
    return with (reader) {
      GetShoppingListQuery.Product.fromReader(this)
    }
  }
}
