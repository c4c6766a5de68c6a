/*
 * Builds a GetShoppingListQuery.Text from a response reader through
 * GetShoppingListQuery.Text.invoke; TextListItemReader calls it for each text list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object TextReader : Function1<ResponseReader, GetShoppingListQuery.Text?> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.Text? =
        GetShoppingListQuery.Text.RESPONSE_FIELDS.let { GetShoppingListQuery.Text.invoke(reader) }
}
