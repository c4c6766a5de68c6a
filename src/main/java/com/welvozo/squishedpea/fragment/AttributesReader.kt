/*
 * Reads one list item as an attribute object and hands AttributeReader over as the nested object
 * reader, so the item can come back null. One stateless shared instance serves every call.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal class AttributesReader : Function1<ResponseReader.ListItemReader, CartProduct.Attribute?> {
  public override fun invoke(listItemReader: ResponseReader.ListItemReader): CartProduct.Attribute?
      = listItemReader.readObject(AttributeReader.instance)

  public companion object {
    public val instance: AttributesReader = AttributesReader()
  }
}
