package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.FacetsMarshaller

class PastPurchaseProductsV2Marshaller(
    private val pastPurchaseProductsV2: GetPastPurchaseProductsQuery.PastPurchaseProductsV2
) : ResponseFieldMarshaller {
    /**
     * Fields are written in RESPONSE_FIELDS index order 0 to 4.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetPastPurchaseProductsQuery.PastPurchaseProductsV2.RESPONSE_FIELDS[0], pastPurchaseProductsV2.typename)
        writer.b(GetPastPurchaseProductsQuery.PastPurchaseProductsV2.RESPONSE_FIELDS[1], pastPurchaseProductsV2.products, ProductListWriter)
        // Null facets or null pagination pass null instead of a marshaller, so the field is still
        // written.
        writer.writeObject(GetPastPurchaseProductsQuery.PastPurchaseProductsV2.RESPONSE_FIELDS[2], pastPurchaseProductsV2.facets?.let { facets ->
            FacetsMarshaller(facets)
        })
        writer.writeObject(GetPastPurchaseProductsQuery.PastPurchaseProductsV2.RESPONSE_FIELDS[3], pastPurchaseProductsV2.pagination?.let { pagination ->
            PaginationMarshaller(pagination)
        })
        writer.writeString(GetPastPurchaseProductsQuery.PastPurchaseProductsV2.RESPONSE_FIELDS[4], pastPurchaseProductsV2.pageImpressionId)
    }
}
