/*
 * Wraps Facets.fromResponse as a Function1, so code that expects a reader lambda can build a
 * Facets object from a ResponseReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object FacetsFieldReader :
    Function1<ResponseReader, GetPastPurchaseProductsQuery.Facets> {
    override fun invoke(reader: ResponseReader): GetPastPurchaseProductsQuery.Facets {
        return GetPastPurchaseProductsQuery.Facets.fromResponse(reader)
    }
}
