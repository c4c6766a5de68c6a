/*
 * Wraps CartUpdateMessages.fromReader as a function object, the form readFragment takes when
 * parsing a cart message's cartUpdateMessages fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartUpdateMessages

internal object CartUpdateMessagesReader : (ResponseReader) -> CartUpdateMessages {
  override fun invoke(reader: ResponseReader): CartUpdateMessages {
    return CartUpdateMessages.fromReader(reader)
  }
}
