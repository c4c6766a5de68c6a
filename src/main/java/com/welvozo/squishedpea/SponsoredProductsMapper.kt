package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Parses the sponsoredProducts object starting from the current reader.
 */
class SponsoredProductsMapper : ResponseFieldMapper<GetSponsoredProductsQuery.SponsoredProducts> {
    override fun a(reader: RealResponseReader): GetSponsoredProductsQuery.SponsoredProducts? {
        return GetSponsoredProductsQuery.SponsoredProducts.fromReader(reader)
    }

}
