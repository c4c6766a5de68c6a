package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds a Product from the reader by passing it straight to Product.fromResponse.
 */
class ProductMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Product> {
    override fun a(reader: RealResponseReader): GetPastPurchaseProductsQuery.Product {
        return GetPastPurchaseProductsQuery.Product.fromResponse(reader)
    }
}
