package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.Substitute

/**
 * Function object wrapping Substitute.fromReader so it can be passed where a reader lambda is
 * expected.
 */
object SubstituteReader : (ResponseReader) -> Substitute {
  override fun invoke(reader: ResponseReader): Substitute = Substitute.fromReader(reader)
}
