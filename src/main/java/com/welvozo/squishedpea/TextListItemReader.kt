/*
 * Reads one response list element as a nested object and builds the text entry from it with
 * TextReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object TextListItemReader : Function1<ResponseReader.ListItemReader, GetShoppingListQuery.Text?> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListQuery.Text? =
        reader.readObject(TextReader)
}
