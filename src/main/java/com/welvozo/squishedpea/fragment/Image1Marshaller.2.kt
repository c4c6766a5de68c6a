package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.Image1

class Image1Marshaller(
  val image: Image1
) : ResponseFieldMarshaller {
  /**
   * Image1 lists medium before small, so indices 1 and 2 differ from the order in Image.
   */
  override fun a(writer: ResponseWriter) {
    val fields = Image1.FIELDS
    writer.c(fields[0], image.typename)
    writer.c(fields[1], image.medium)
    writer.c(fields[2], image.small)
  }
}
