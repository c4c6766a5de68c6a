package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Option

/**
 * Maps a response reader to Option by delegating to its fromReader factory.
 */
class OptionMapper : ResponseFieldMapper<Option> {
  override fun a(reader: RealResponseReader): Option = Option.fromReader(reader)
}
