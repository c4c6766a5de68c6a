/*
 * Decodes a CartItem.Image2 for Apollo by passing the reader to the companion invoke of
 * CartItem.Image2.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemImage2Mapper : ResponseFieldMapper<CartItem.Image2> {
  override fun map(reader: ResponseReader): CartItem.Image2 = CartItem.Image2.invoke(reader)
}
