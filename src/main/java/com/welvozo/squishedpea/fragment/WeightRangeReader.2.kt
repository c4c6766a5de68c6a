package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.WeightRange

/**
 * Function object wrapping WeightRange.fromReader so it can be passed as a reader lambda.
 */
object WeightRangeReader : (ResponseReader) -> WeightRange {
  override fun invoke(reader: ResponseReader): WeightRange = WeightRange.fromReader(reader)
}
