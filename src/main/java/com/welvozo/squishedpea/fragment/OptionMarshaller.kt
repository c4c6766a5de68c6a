/*
 * Writes an Option's typename, sequence, product id and label to a response writer.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.Option

class OptionMarshaller(
  val option: Option
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each value is paired with Option.FIELDS by position, so indices 0 to 3 must follow that
    // array's order.
    val fields = Option.FIELDS
    writer.writeString(fields[0], option.__typename)
    writer.writeInt(fields[1], option.sequence)
    writer.writeInt(fields[2], option.productId)
    writer.writeString(fields[3], option.optionLabel)
  }
}
