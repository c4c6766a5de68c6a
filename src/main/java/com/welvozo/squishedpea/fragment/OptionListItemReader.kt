package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.Option

/**
 * Reads one list element as an Option through OptionReader.
 */
object OptionListItemReader : (ResponseReader.ListItemReader) -> Option {
  override fun invoke(reader: ResponseReader.ListItemReader): Option = reader.readObject(OptionReader)
}
