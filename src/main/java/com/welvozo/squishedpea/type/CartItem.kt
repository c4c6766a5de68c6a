package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public data class CartItem(
  public val productId: String,
  public val quantity: Int,
  public val weight: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          writer.writeString("productId", productId)
          writer.writeInt("quantity", quantity)
          // weight defaults to Input.absent() and is written only when weight.b holds, while productId
          // and quantity are always written.
          if (weight.defined) {
            writer.writeString("weight", weight.value)
          }
        }
  }
}
