/*
 * Serializes a SubstituteReport into a ResponseWriter as seven FIELDS entries in index order: type
 * name, product name and id, replacedQuantity, an accept/reject code, and two missing-quantity
 * counts.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.SubstituteReport

public class SubstituteReportMarshaller(
    public val substituteReport: SubstituteReport
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = SubstituteReport.FIELDS[0]
    writer.writeString(field_0, substituteReport.__typename)
    val field_1 = SubstituteReport.FIELDS[1]
    writer.writeString(field_1, substituteReport.name)
    val field_2 = SubstituteReport.FIELDS[2]
    writer.writeString(field_2, substituteReport.productId)
    val field_3 = SubstituteReport.FIELDS[3]
    writer.writeInt(field_3, substituteReport.replacedQuantity)
    val field_4 = SubstituteReport.FIELDS[4]
    // The accept/reject code is written as its rawValue string; a null code writes null.
    writer.writeString(field_4, substituteReport.substituteAcceptRejectCode?.rawValue)
    val field_5 = SubstituteReport.FIELDS[5]
    // Here quantityMissingBeforeSubstitution comes before quantityMissing, the reverse of
    // OutOfStockReportMarshaller, so each index must match this type's own FIELDS.
    writer.writeInt(field_5, substituteReport.quantityMissingBeforeSubstitution)
    val field_6 = SubstituteReport.FIELDS[6]
    writer.writeInt(field_6, substituteReport.quantityMissing)
  }
}
