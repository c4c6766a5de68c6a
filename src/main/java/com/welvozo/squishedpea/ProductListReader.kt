/*
 * Reads one item of a product list as an object, which ProductFieldReader builds through
 * Product.fromResponse. The result type is nullable.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductListReader :
    Function1<ResponseReader.ListItemReader, GetPastPurchaseProductsQuery.Product?> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPastPurchaseProductsQuery.Product? {
        return reader.readObject(ProductFieldReader)
    }
}
