/*
 * Wraps ProductSubstitution.fromReader in the ResponseFieldMapper interface, for callers that need
 * a mapper object instead of a plain function.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductSubstitutionResponseFieldMapper :
    ResponseFieldMapper<GetProductSubstitutionsQuery.ProductSubstitution> {

    override fun map(reader: ResponseReader): GetProductSubstitutionsQuery.ProductSubstitution {
        return GetProductSubstitutionsQuery.ProductSubstitution.fromReader(reader)
    }
}
