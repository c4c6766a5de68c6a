/*
 * Decodes a CartItem.Image1 for Apollo by passing the reader to the companion invoke of
 * CartItem.Image1.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemImage1Mapper : ResponseFieldMapper<CartItem.Image1> {
  override fun map(reader: ResponseReader): CartItem.Image1 = CartItem.Image1.invoke(reader)
}
