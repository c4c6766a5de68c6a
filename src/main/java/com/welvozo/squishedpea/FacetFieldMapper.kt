/*
 * Lets Apollo build one GetCouponsQuery.Facet from a response reader by delegating to
 * Facet.fromReader; the mapper holds no state.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetFieldMapper : ResponseFieldMapper<GetCouponsQuery.Facet> {

    override fun map(reader: ResponseReader): GetCouponsQuery.Facet {
        return GetCouponsQuery.Facet.fromReader(
            reader = reader
        )
    }
}
