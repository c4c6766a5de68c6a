/*
 * Reads one list element as an object through a new ProductInfoReader and casts the nullable
 * result to ProductInfo.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.ProductInfo

class ProductInfoListReader : Function1<ResponseReader.ListItemReader, ProductInfo> {
    override fun invoke(reader: ResponseReader.ListItemReader): ProductInfo {
        return reader.readObject(ProductInfoReader()) as ProductInfo
    }
}
