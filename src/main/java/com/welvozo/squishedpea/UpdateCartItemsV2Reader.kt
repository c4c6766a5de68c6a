/*
 * Exposes UpdateCartItemsV2.invoke as a function object so that the Data mappers can pass it to
 * readObject for the updateCartItemsV2 field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.UpdateCartItemsV2

internal object UpdateCartItemsV2Reader : (ResponseReader) -> UpdateCartItemsV2 {
  override fun invoke(reader: ResponseReader): UpdateCartItemsV2 {
    return UpdateCartItemsV2.invoke(reader)
  }
}
