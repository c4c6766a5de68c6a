package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.ExtendedInfo

class ExtendedInfoMarshaller(
  val info: ExtendedInfo
) : ResponseFieldMarshaller {
  /**
   * Every ExtendedInfo field is written with c; indices 0 to 6 must stay aligned with
   * ExtendedInfo.FIELDS.
   */
  override fun a(writer: ResponseWriter) {
    val fields = ExtendedInfo.FIELDS
    writer.c(fields[0], info.typename)
    writer.c(fields[1], info.ingredients)
    writer.c(fields[2], info.warnings)
    writer.c(fields[3], info.detail)
    writer.c(fields[4], info.manufacturerPhone)
    writer.c(fields[5], info.manufacturerName)
    writer.c(fields[6], info.countryOfOrigin)
  }
}
