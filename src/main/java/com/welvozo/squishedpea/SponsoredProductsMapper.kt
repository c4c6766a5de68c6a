/*
 * Exposes SponsoredProducts.fromReader as a ResponseFieldMapper, so a caller holding a reader
 * positioned on that object can parse it through the mapper interface.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsoredProductsMapper : ResponseFieldMapper<GetSponsoredProductsQuery.SponsoredProducts> {
    override fun map(reader: ResponseReader): GetSponsoredProductsQuery.SponsoredProducts {
        return GetSponsoredProductsQuery.SponsoredProducts.fromReader(reader)
    }

}
