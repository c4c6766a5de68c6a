/*
 * Wraps ProductInfo's companion invoke as a function object, which ProductInfoListReader calls for
 * each item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.ProductInfo

class ProductInfoReader : Function1<ResponseReader, ProductInfo> {
    override fun invoke(reader: ResponseReader): ProductInfo {
        return ProductInfo.invoke(reader)
    }
}
