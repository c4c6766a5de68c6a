package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.Option

/**
 * Reads one list element as an object through OptionReader; the cast fixes the element type to
 * Option.
 */
object OptionListItemReader : (ResponseReader.ListItemReader) -> Option {
  override fun invoke(reader: ResponseReader.ListItemReader): Option = reader.readObject(OptionReader) as Option
}
