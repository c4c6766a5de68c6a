package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.Attribute

/**
 * Function object that builds one Attribute with Attribute.fromReader.
 */
object AttributeReader : (ResponseReader) -> Attribute {
  override fun invoke(reader: ResponseReader): Attribute = Attribute.fromReader(reader)
}
