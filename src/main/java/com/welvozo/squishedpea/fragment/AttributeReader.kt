/*
 * Builds one CartProduct.Attribute from a response reader by delegating to its fromResponse;
 * AttributesReader uses the shared instance for each object in a list.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal class AttributeReader : Function1<ResponseReader, CartProduct.Attribute> {
  public override fun invoke(responseReader: ResponseReader): CartProduct.Attribute =
      CartProduct.Attribute.fromResponse(responseReader)

  public companion object {
    public val instance: AttributeReader = AttributeReader()
  }
}
