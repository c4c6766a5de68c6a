/*
 * Writes a CartItem.Image2 as three strings. Unlike Image1, medium comes before small here,
 * because index 1 of CartItem.Image2.FIELDS is paired with medium.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemImage2Marshaller(
  private val image: CartItem.Image2
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val `$fields` = CartItem.Image2.FIELDS
    writer.writeString(`$fields`[0], image.__typename)
    writer.writeString(`$fields`[1], image.medium)
    writer.writeString(`$fields`[2], image.small)
  }
}
