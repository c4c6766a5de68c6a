package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response reader to a GetShoppingListQuery.Text through Apollo's ResponseFieldMapper
 * interface, delegating to GetShoppingListQuery.Text.invoke.
 */
class TextFieldMapper : ResponseFieldMapper<GetShoppingListQuery.Text> {

    override fun map(reader: ResponseReader): GetShoppingListQuery.Text =
        GetShoppingListQuery.Text.RESPONSE_FIELDS.let { GetShoppingListQuery.Text.invoke(reader) }
}
