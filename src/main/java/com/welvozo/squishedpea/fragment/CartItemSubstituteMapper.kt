/*
 * Decodes a CartItem.Substitute for Apollo by passing the reader to the companion invoke of
 * CartItem.Substitute.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemSubstituteMapper : ResponseFieldMapper<CartItem.Substitute> {
  override fun map(reader: ResponseReader): CartItem.Substitute = CartItem.Substitute.invoke(reader)
}
