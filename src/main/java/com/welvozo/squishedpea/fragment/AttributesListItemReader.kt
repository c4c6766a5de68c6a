package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.Attribute
import com.welvozo.squishedpea.fragment.Product.AttributeReader

/**
 * Reads one list element as an Attribute through AttributeReader.
 */
object AttributesListItemReader : (ResponseReader.ListItemReader) -> Attribute {
  override fun invoke(reader: ResponseReader.ListItemReader): Attribute = reader.readObject(AttributeReader)
}
