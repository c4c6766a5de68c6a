package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper form of ProductSubstitution.fromReader; a missing required field throws.
 */
class ProductSubstitutionResponseFieldMapper :
    ResponseFieldMapper<GetProductSubstitutionsQuery.ProductSubstitution> {

    override fun a(reader: RealResponseReader): GetProductSubstitutionsQuery.ProductSubstitution {
        return GetProductSubstitutionsQuery.ProductSubstitution.fromReader(reader)
    }
}
