/*
 * Writes a CartItem.SponsoredProductInfo to an Apollo ResponseWriter. Three properties go out as
 * plain strings, while adId goes through the custom-scalar path.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemSponsoredProductInfoMarshaller(
  private val info: CartItem.SponsoredProductInfo
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val `$fields` = CartItem.SponsoredProductInfo.FIELDS
    writer.writeString(`$fields`[0], info.__typename)
    val value = info.adId
    // writeCustom takes a CustomTypeField, so FIELDS[1] is cast first. If that entry were another
    // kind of field, the cast would throw ClassCastException.
    writer.writeCustom(`$fields`[1] as ResponseField.CustomTypeField, value)
    writer.writeString(`$fields`[2], info.sessionId)
    writer.writeString(`$fields`[3], info.expiry)
  }
}
