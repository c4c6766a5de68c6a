/*
 * Adapts CartItem.ElevaateSponsoredProductInfo to Apollo's ResponseFieldMapper by passing the
 * reader straight to that type's companion invoke, with no state of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemElevaateSponsoredProductInfoMapper :
    ResponseFieldMapper<CartItem.ElevaateSponsoredProductInfo> {
  override fun map(reader: ResponseReader): CartItem.ElevaateSponsoredProductInfo =
      CartItem.ElevaateSponsoredProductInfo.invoke(reader)
}
