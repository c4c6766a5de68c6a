package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Facet

// Writes each facet of the list; a null list writes no items.
internal object FacetListWriter : Function2<List<Facet?>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null element is passed on as a null item rather than skipped, so positions are preserved.
     */
    override fun invoke(value: List<Facet?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (item in value) {
                listItemWriter.writeObject(item?.let { it.marshaller() })
            }
        }
    }
}
