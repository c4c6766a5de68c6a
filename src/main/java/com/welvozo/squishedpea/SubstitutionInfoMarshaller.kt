/*
 * Serializes one substitution entry into an Apollo response writer, writing typename, name,
 * product id and ordered quantity, then handing the nested substitute report to its own
 * marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal class SubstitutionInfoMarshaller(
    private val substitutionInfo: GetOrderStatusV2Query.SubstitutionInfo
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 to 4 pairs each value with its descriptor in FIELDS.
    writer.writeString(GetOrderStatusV2Query.SubstitutionInfo.FIELDS[0], substitutionInfo.__typename)
    writer.writeString(GetOrderStatusV2Query.SubstitutionInfo.FIELDS[1], substitutionInfo.name)
    writer.writeString(GetOrderStatusV2Query.SubstitutionInfo.FIELDS[2], substitutionInfo.productId)
    writer.writeInt(GetOrderStatusV2Query.SubstitutionInfo.FIELDS[3], substitutionInfo.orderedQuantity)
    // When substituteReport is null, no SubstituteReportMarshaller is built and null goes to
    // writeObject.
    writer.writeObject(GetOrderStatusV2Query.SubstitutionInfo.FIELDS[4], substitutionInfo.substituteReport?.let { SubstituteReportMarshaller(it) })
  }
}
