/*
 * Maps a response object to a Cart through Cart.invoke, which reads __typename first and then the
 * cartDetails fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Cart> {
  override fun map(reader: ResponseReader): UpdateCartItemsMutation.Cart {
    return UpdateCartItemsMutation.Cart.invoke(reader)
  }
}
