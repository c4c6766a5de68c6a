package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class VariablesMarshaller(
  val mutation: UpdateCartItemsMutation
) : InputFieldMarshaller {
  /**
   * basketIdValue is written as the ID custom type, so it is encoded through the ID scalar
   * adapter. The keys must match the variable names declared in QUERY_DOCUMENT.
   */
  override fun a(writer: InputFieldWriter) {
    writer.d("cartItems", CartItemsWriter(mutation))
    writer.e("basketIdValue", CustomType.ID, mutation.basketIdValue)
  }
}
