/*
 * Decodes a CartItem.Nutrition for Apollo by passing the reader to the companion invoke of
 * CartItem.Nutrition.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CartItemNutritionMapper : ResponseFieldMapper<CartItem.Nutrition> {
  override fun map(reader: ResponseReader): CartItem.Nutrition = CartItem.Nutrition.invoke(reader)
}
