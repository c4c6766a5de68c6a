/*
 * Wraps Facet.invoke as a function object; FacetListItemReader calls it for each element of
 * facets.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Facet

internal object FacetReader : Function1<ResponseReader, Facet?> {
    override fun invoke(reader: ResponseReader): Facet? = Facet.invoke(reader)
}
