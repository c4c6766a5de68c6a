package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Reads the root object; a null sponsoredProducts field gives Data with a null value, not an
 * error.
 */
class DataMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Data> {
    override fun a(reader: RealResponseReader): GetSponsoredProductsQuery.Data? {
        val field = GetSponsoredProductsQuery.Data.fields[0]
        val sponsoredProducts = reader.e(
            field, SponsoredProductsReader
        ) as GetSponsoredProductsQuery.SponsoredProducts?
        return GetSponsoredProductsQuery.Data(sponsoredProducts)
    }

}
