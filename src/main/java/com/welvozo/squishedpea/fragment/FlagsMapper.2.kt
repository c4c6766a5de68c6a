package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Flags

/**
 * Maps a response reader to Flags by delegating to its fromReader factory.
 */
class FlagsMapper : ResponseFieldMapper<Flags> {
  override fun a(reader: RealResponseReader): Flags = Flags.fromReader(reader)
}
