/*
 * Lets Apollo decode a CartItem.ExtendedInfo by passing the reader to that type's companion
 * invoke; the mapper holds no state.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemExtendedInfoMapper : ResponseFieldMapper<CartItem.ExtendedInfo> {
  override fun map(reader: ResponseReader): CartItem.ExtendedInfo =
      CartItem.ExtendedInfo.invoke(reader)
}
