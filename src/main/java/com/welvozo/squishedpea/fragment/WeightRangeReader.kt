/*
 * Builds a WeightRange from a response reader by delegating to its fromResponse; one stateless
 * shared instance serves every call.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal class WeightRangeReader : Function1<ResponseReader, CartProduct.WeightRange> {
  public override fun invoke(responseReader: ResponseReader): CartProduct.WeightRange =
      CartProduct.WeightRange.fromResponse(responseReader)

  public companion object {
    public val instance: WeightRangeReader = WeightRangeReader()
  }
}
