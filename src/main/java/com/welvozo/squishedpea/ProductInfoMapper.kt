/*
 * Apollo ResponseFieldMapper for ProductInfo; map returns exactly what ProductInfo.invoke builds
 * from the reader, with no parsing of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.ProductInfo

public class ProductInfoMapper : ResponseFieldMapper<ProductInfo> {
  public override fun map(reader: ResponseReader): ProductInfo {
    val field = ProductInfo.FIELDS

    return ProductInfo.invoke(reader)
  }
}
