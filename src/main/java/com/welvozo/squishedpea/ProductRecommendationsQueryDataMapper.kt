/*
 * Maps a response reader to ProductRecommendationsQuery.Data the same way the query's own
 * responseFieldMapper does, reading the one top-level field and passing its contents to
 * ProductRecommendations.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductRecommendationsQueryDataMapper : ResponseFieldMapper<ProductRecommendationsQuery.Data> {
  override fun map(reader: ResponseReader): ProductRecommendationsQuery.Data {

    // A null field yields null, which Data accepts.
    val productRecommendations:ProductRecommendationsQuery.ProductRecommendations? = reader.readObject(ProductRecommendationsQuery.Data.FIELDS[0]) { it: ResponseReader -> ProductRecommendationsQuery.ProductRecommendations.fromReader(it) }

    val data=ProductRecommendationsQuery.Data(productRecommendations = productRecommendations)

    return data
  }
}
