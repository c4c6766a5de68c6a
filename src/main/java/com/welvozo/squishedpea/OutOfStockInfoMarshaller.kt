/*
 * Writes one OutOfStockInfo back through an Apollo ResponseWriter, pairing each property with the
 * FIELDS entry at the same index, so FIELDS order and this write order must stay aligned.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockInfo

public class OutOfStockInfoMarshaller(
    public val outOfStockInfo: OutOfStockInfo
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = OutOfStockInfo.FIELDS[0]
    writer.writeString(field_0, outOfStockInfo.__typename)
    val field_1 = OutOfStockInfo.FIELDS[1]
    writer.writeString(field_1, outOfStockInfo.name)
    val field_2 = OutOfStockInfo.FIELDS[2]
    writer.writeString(field_2, outOfStockInfo.productId)
    val field_3 = OutOfStockInfo.FIELDS[3]
    writer.writeInt(field_3, outOfStockInfo.orderedQuantity)
    val field_4 = OutOfStockInfo.FIELDS[4]
    // A null outOfStockReport passes null to writeObject; otherwise a nested
    // OutOfStockReportMarshaller writes the report's own fields.
    writer.writeObject(field_4, outOfStockInfo.outOfStockReport?.let{ outOfStockReport ->
      OutOfStockReportMarshaller(outOfStockReport)
    })
  }
}
