/*
 * Exposes CartMessage.invoke as a function object so that CartMessagesListReader can pass it to
 * readObject for each list entry.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.CartMessage

internal object CartMessageReader : (ResponseReader) -> CartMessage {
  override fun invoke(reader: ResponseReader): CartMessage {
    return CartMessage.invoke(reader)
  }
}
