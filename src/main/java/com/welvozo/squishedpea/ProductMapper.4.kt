package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Parses one list entry into a Product with its fragment.
 */
class ProductMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Product> {
    override fun a(reader: RealResponseReader): GetSponsoredProductsQuery.Product? {
        return GetSponsoredProductsQuery.Product.fromReader(reader)
    }

}
