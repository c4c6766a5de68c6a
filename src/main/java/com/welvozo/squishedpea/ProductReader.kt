/*
 * Builds a non-null GetShoppingListQuery.Product from a response reader via
 * GetShoppingListQuery.Product.invoke; ProductListItemReader uses it for each product list
 * element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductReader : Function1<ResponseReader, GetShoppingListQuery.Product> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.Product =
        GetShoppingListQuery.Product.RESPONSE_FIELDS.let { GetShoppingListQuery.Product.invoke(reader) }
}
