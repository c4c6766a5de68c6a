package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Pagination.fromReader for nested object reads.
 */
internal val PaginationReader: Function1<ResponseReader, GetSponsoredProductsQuery.Pagination> = {
    GetSponsoredProductsQuery.Pagination.fromReader(it)
}
