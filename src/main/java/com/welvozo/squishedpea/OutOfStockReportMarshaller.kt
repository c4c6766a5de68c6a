/*
 * Serializes an OutOfStockReport into a ResponseWriter in FIELDS index order: the type name, then
 * two integer quantities. OutOfStockInfoMarshaller uses it for nested reports.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockReport

public class OutOfStockReportMarshaller(
  public val outOfStockReport: OutOfStockReport,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val field = OutOfStockReport.FIELDS[0]
    writer.writeString(field, outOfStockReport.__typename)
    val field_1 = OutOfStockReport.FIELDS[1]
    // Index 1 holds quantityMissing and index 2 quantityMissingBeforeSubstitution; swapping them
    // would write each count under the other's name.
    writer.writeInt(field_1, outOfStockReport.quantityMissing)
    val field_2 = OutOfStockReport.FIELDS[2]
    writer.writeInt(field_2, outOfStockReport.quantityMissingBeforeSubstitution)
  }
}
