/*
 * Wraps Product.fromResponse as a Function1, so ProductListReader can build each Product object
 * from a ResponseReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductFieldReader :
    Function1<ResponseReader, GetPastPurchaseProductsQuery.Product> {
    override fun invoke(reader: ResponseReader): GetPastPurchaseProductsQuery.Product {
        return GetPastPurchaseProductsQuery.Product.fromResponse(reader)
    }
}
