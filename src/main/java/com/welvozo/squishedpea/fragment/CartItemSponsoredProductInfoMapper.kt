/*
 * Decodes a CartItem.SponsoredProductInfo for Apollo by handing the reader to that type's
 * companion invoke; the mapper keeps no state.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemSponsoredProductInfoMapper : ResponseFieldMapper<CartItem.SponsoredProductInfo>
    {
  override fun map(reader: ResponseReader): CartItem.SponsoredProductInfo =
      CartItem.SponsoredProductInfo.invoke(reader)
}
