/*
 * Wraps Pagination.fromResponse as a Function1, so code that expects a reader lambda can build a
 * Pagination object from a ResponseReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object PaginationFieldReader :
    Function1<ResponseReader, GetPastPurchaseProductsQuery.Pagination> {
    override fun invoke(reader: ResponseReader): GetPastPurchaseProductsQuery.Pagination {
        return GetPastPurchaseProductsQuery.Pagination.fromResponse(reader)
    }
}
