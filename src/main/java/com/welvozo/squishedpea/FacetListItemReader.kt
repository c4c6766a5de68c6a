/*
 * Coupons.invoke uses this as the item reader for facets, reading each list element as a nested
 * object through FacetReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Facet

internal object FacetListItemReader : Function1<ResponseReader.ListItemReader, Facet> {
    override fun invoke(reader: ResponseReader.ListItemReader): Facet = reader.readObject { FacetReader(it)!! }
}
