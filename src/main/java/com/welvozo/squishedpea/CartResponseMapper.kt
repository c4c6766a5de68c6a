package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps a reader positioned on a cart object by handing it to Cart.invoke, which throws on a
 * missing required field.
 */
class CartResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Cart> {
  override fun a(reader: RealResponseReader): UpdateCartItemsMutation.Cart {
    val cart = UpdateCartItemsMutation.Cart.invoke(reader)
    return cart
  }
}
