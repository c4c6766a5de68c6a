/*
 * Writes one ElevaateSponsoredProductInfo to an Apollo ResponseWriter, the reverse of the matching
 * mapper. Each property is paired with the FIELDS entry at the same position.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemElevaateSponsoredProductInfoMarshaller(
  private val info: CartItem.ElevaateSponsoredProductInfo
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val `$fields` = CartItem.ElevaateSponsoredProductInfo.FIELDS
    writer.writeString(`$fields`[0], info.__typename)
    writer.writeString(`$fields`[1], info.agreementId)
    // elevaateProductId is the only Int here, so it goes through writeInt while the other three go
    // through writeString.
    writer.writeInt(`$fields`[2], info.elevaateProductId)
    writer.writeString(`$fields`[3], info.elevaateProductPrice)
  }
}
