package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.ElevaateSponsoredProductInfo

class ElevaateSponsoredProductInfoMarshaller(
  val info: ElevaateSponsoredProductInfo
) : ResponseFieldMarshaller {
  /**
   * Writes fields in FIELDS index order; each index must match the property and writer call for
   * that field's type.
   */
  override fun a(writer: ResponseWriter) {
    val fields = ElevaateSponsoredProductInfo.FIELDS
    writer.c(fields[0], info.typename)
    writer.c(fields[1], info.agreementId)
    // The product id goes through e rather than c, so its field type differs from the string
    // fields.
    writer.e(fields[2], info.elevaateProductId)
    writer.c(fields[3], info.elevaateProductPrice)
  }
}
