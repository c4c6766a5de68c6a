/*
 * Writes a CartItem.Image as five strings in the order small, large, medium, xlarge. This differs
 * from Image1, so each marshaller follows the FIELDS order of its own type rather than a shared
 * one.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemImageMarshaller(
  private val image: CartItem.Image
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val `$fields` = CartItem.Image.FIELDS
    writer.writeString(`$fields`[0], image.__typename)
    writer.writeString(`$fields`[1], image.small)
    writer.writeString(`$fields`[2], image.large)
    writer.writeString(`$fields`[3], image.medium)
    writer.writeString(`$fields`[4], image.xlarge)
  }
}
