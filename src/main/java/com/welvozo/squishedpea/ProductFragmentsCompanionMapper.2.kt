package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.fragment.Product

/**
 * Wraps the fragment reader so the query's Product carries a fragment Product built from the same
 * reader.
 */
class ProductFragmentsCompanionMapper : ResponseFieldMapper<GetProductsQuery.Product.Fragments> {
  override fun a(reader: RealResponseReader): GetProductsQuery.Product.Fragments =
      GetProductsQuery.Product.Fragments(
        product = reader.a(GetProductsQuery.Product.Fragments.FIELDS[0]) { reader: ResponseReader ->
          Product.invoke(reader)
        } as Product
      )
}
