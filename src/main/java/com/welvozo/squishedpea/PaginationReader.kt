/*
 * Builds a GetShoppingListQuery.Pagination from a response reader; the reading happens in
 * GetShoppingListQuery.Pagination.invoke, whose result is returned unchanged.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaginationReader : Function1<ResponseReader, GetShoppingListQuery.Pagination?> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.Pagination? =
        GetShoppingListQuery.Pagination.RESPONSE_FIELDS.let { GetShoppingListQuery.Pagination.invoke(reader) }
}
