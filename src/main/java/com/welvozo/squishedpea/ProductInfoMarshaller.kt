/*
 * Writes a ProductInfo through an Apollo ResponseWriter as three strings and then orderedQuantity
 * as an Int, each at its FIELDS index. These are the same first four properties
 * OutOfStockInfoMarshaller writes, without the nested report.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.ProductInfo

public class ProductInfoMarshaller(
    public val productInfo: ProductInfo
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = ProductInfo.FIELDS[0]
    writer.writeString(field_0, productInfo.__typename)
    val field_1 = ProductInfo.FIELDS[1]
    writer.writeString(field_1, productInfo.name)
    val field_2 = ProductInfo.FIELDS[2]
    writer.writeString(field_2, productInfo.productId)
    val field_3 = ProductInfo.FIELDS[3]
    writer.writeInt(field_3, productInfo.orderedQuantity)
  }
}
