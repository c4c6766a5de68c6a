/*
 * Reads the Product fragment under FIELDS[0] with Product.fromReader and wraps the result in
 * Fragments.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

class ProductFragmentsMapper : ResponseFieldMapper<GetShoppingListQuery.Product.Fragments> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Product.Fragments {
    return with (reader) {
      val product = reader.readFragment(GetShoppingListQuery.Product.Fragments.FIELDS[0]) { reader: ResponseReader ->
        with(reader) {
          Product.fromReader(this)
        }
      }
      // If the fragment read returns null, the !! throws a NullPointerException here instead of
      // storing null.
      GetShoppingListQuery.Product.Fragments(
        product = product!!
      )
    }
  }
}
