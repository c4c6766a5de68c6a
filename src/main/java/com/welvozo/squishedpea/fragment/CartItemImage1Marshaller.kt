/*
 * Writes a CartItem.Image1 to an Apollo ResponseWriter as five strings: the type name, then small,
 * medium, large and xlarge. Each value is keyed by the matching FIELDS entry.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemImage1Marshaller(
  private val image: CartItem.Image1
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val `$fields` = CartItem.Image1.FIELDS
    writer.writeString(`$fields`[0], image.__typename)
    writer.writeString(`$fields`[1], image.small)
    writer.writeString(`$fields`[2], image.medium)
    writer.writeString(`$fields`[3], image.large)
    writer.writeString(`$fields`[4], image.xlarge)
  }
}
