package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.Image

class ImageMarshaller(
  val image: Image
) : ResponseFieldMarshaller {
  /**
   * Writes five FIELDS entries by index: typename, then the four sizes from small to xlarge.
   */
  override fun a(writer: ResponseWriter) {
    val fields = Image.FIELDS
    writer.c(fields[0], image.typename)
    writer.c(fields[1], image.small)
    writer.c(fields[2], image.medium)
    writer.c(fields[3], image.large)
    writer.c(fields[4], image.xlarge)
  }
}
