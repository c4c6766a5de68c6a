/*
 * Builds a GetShoppingListQuery.Lists from a response reader by passing the reader to
 * GetShoppingListQuery.Lists.invoke and returning its result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListsReader : Function1<ResponseReader, GetShoppingListQuery.Lists?> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.Lists? =
        GetShoppingListQuery.Lists.RESPONSE_FIELDS.let { GetShoppingListQuery.Lists.invoke(reader) }
}
