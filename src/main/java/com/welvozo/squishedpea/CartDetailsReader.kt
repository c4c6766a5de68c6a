/*
 * Wraps CartDetails.read as a function object, the form readFragment takes when parsing a cart's
 * cartDetails fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartDetails

internal object CartDetailsReader : (ResponseReader) -> CartDetails {
  override fun invoke(reader: ResponseReader): CartDetails {
    return CartDetails.read(reader)
  }
}
