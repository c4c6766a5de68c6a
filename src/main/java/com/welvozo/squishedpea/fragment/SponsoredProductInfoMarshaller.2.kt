package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.SponsoredProductInfo

class SponsoredProductInfoMarshaller(
  val info: SponsoredProductInfo
) : ResponseFieldMarshaller {
  override fun a(writer: ResponseWriter) {
    val fields = SponsoredProductInfo.FIELDS
    writer.c(fields[0], info.typename)
    // adId is a custom scalar, so fields[1] is cast to CustomTypeField to reach the custom-type
    // writer overload.
    writer.a(fields[1] as ResponseField.CustomTypeField, info.adId)
    writer.c(fields[2], info.sessionId)
    writer.c(fields[3], info.expiry)
  }
}
