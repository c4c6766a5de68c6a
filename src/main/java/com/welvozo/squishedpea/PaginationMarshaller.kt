package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PaginationMarshaller(
    private val pagination: GetPastPurchaseProductsQuery.Pagination
) : ResponseFieldMarshaller {
    /**
     * Writes fields in RESPONSE_FIELDS index order 0 to 4: typename, size, start, total, then
     * isEndOfList. Reordering that array changes which value each field receives.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.c(GetPastPurchaseProductsQuery.Pagination.RESPONSE_FIELDS[0], pagination.__typename)
        writer.e(GetPastPurchaseProductsQuery.Pagination.RESPONSE_FIELDS[1], pagination.size)
        writer.e(GetPastPurchaseProductsQuery.Pagination.RESPONSE_FIELDS[2], pagination.start)
        writer.e(GetPastPurchaseProductsQuery.Pagination.RESPONSE_FIELDS[3], pagination.total)
        writer.g(GetPastPurchaseProductsQuery.Pagination.RESPONSE_FIELDS[4], pagination.isEndOfList)
    }
}
