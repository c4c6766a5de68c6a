package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public data class AddressInput(
  public val addressLine1: Input<String>,
  public val addressLine2: Input<String>,
  public val city: Input<String>,
  public val state: Input<String>,
  public val zip: Input<String>
) : InputType {
  override fun a(): InputFieldMarshaller {
    // Each field is written only when its b flag is set, so unset fields are left out entirely;
    // with all five unset the object has no fields.
    return InputFieldMarshaller.invoke { writer ->
          if (addressLine1.b) {
            writer.h("addressLine1", addressLine1.a)
          }
          if (addressLine2.b) {
            writer.h("addressLine2", addressLine2.a)
          }
          if (city.b) {
            writer.h("city", city.a)
          }
          if (state.b) {
            writer.h("state", state.a)
          }
          if (zip.b) {
            writer.h("zip", zip.a)
          }
        }
  }
}
