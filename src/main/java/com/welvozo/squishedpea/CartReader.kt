/*
 * Exposes Cart.invoke as a function object so that UpdateCartItemsV2.invoke can hand it to
 * readObject for the nullable cart field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.Cart

internal object CartReader : (ResponseReader) -> Cart {
  override fun invoke(reader: ResponseReader): Cart {
    return Cart.invoke(reader)
  }
}
