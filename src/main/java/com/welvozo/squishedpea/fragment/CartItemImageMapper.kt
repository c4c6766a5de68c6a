/*
 * Decodes a CartItem.Image for Apollo by passing the reader to the companion invoke of
 * CartItem.Image.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemImageMapper : ResponseFieldMapper<CartItem.Image> {
  override fun map(reader: ResponseReader): CartItem.Image = CartItem.Image.invoke(reader)
}
