/*
 * Serializes a CartItem.ExtendedInfo into an Apollo ResponseWriter as seven string fields, from
 * __typename through countryOfOrigin.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemExtendedInfoMarshaller(
  private val info: CartItem.ExtendedInfo
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    // Each write uses the FIELDS entry at the same index, so these indices must keep matching the
    // order in which FIELDS declares the fields.
    val `$fields` = CartItem.ExtendedInfo.FIELDS
    writer.writeString(`$fields`[0], info.__typename)
    writer.writeString(`$fields`[1], info.ingredients)
    writer.writeString(`$fields`[2], info.warnings)
    writer.writeString(`$fields`[3], info.detail)
    writer.writeString(`$fields`[4], info.manufacturerPhone)
    writer.writeString(`$fields`[5], info.manufacturerName)
    writer.writeString(`$fields`[6], info.countryOfOrigin)
  }
}
