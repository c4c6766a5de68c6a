/*
 * Maps a response object to a CartMessage through CartMessage.invoke, which reads __typename and
 * then the cartUpdateMessages fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartMessageResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.CartMessage> {
  override fun map(reader: ResponseReader): UpdateCartItemsMutation.CartMessage {
    return UpdateCartItemsMutation.CartMessage.invoke(reader)
  }
}
