/*
 * Reads a CartItem.WeightRange through its companion invoke and returns it as non-null, narrowing
 * the nullable Function1 type.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CartItemWeightRangeReader : Function1<ResponseReader, CartItem.WeightRange?> {
  override operator fun invoke(reader: ResponseReader): CartItem.WeightRange {
    return CartItem.WeightRange.invoke(reader)
  }

}
