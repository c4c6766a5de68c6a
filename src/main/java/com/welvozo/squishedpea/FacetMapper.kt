/*
 * Exposes Facet.invoke as a ResponseFieldMapper, reading one Facet from the reader passed to each
 * map call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Facet

class FacetMapper : ResponseFieldMapper<Facet> {
    override fun map(reader: ResponseReader): Facet = Facet.invoke(reader)
}
