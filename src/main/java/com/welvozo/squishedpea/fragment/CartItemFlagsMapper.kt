/*
 * Decodes a CartItem.Flags for Apollo by forwarding the reader to the companion invoke of
 * CartItem.Flags.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemFlagsMapper : ResponseFieldMapper<CartItem.Flags> {
  override fun map(reader: ResponseReader): CartItem.Flags = CartItem.Flags.invoke(reader)
}
