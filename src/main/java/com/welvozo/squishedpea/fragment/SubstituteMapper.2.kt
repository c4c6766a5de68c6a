package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Substitute

/**
 * Maps a response reader to Substitute by delegating to its fromReader factory.
 */
class SubstituteMapper : ResponseFieldMapper<Substitute> {
  override fun a(reader: RealResponseReader): Substitute = Substitute.fromReader(reader)
}
