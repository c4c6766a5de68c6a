/*
 * Serializes an address as a GraphQL input object in which every field is optional: each Input is
 * written only when defined, and the others are left out of the request.
 */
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
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          if (addressLine1.defined) {
            // A defined Input that holds null still reaches writeString, so the field is sent as
            // an explicit null rather than omitted.
            writer.writeString("addressLine1", addressLine1.value)
          }
          if (addressLine2.defined) {
            writer.writeString("addressLine2", addressLine2.value)
          }
          if (city.defined) {
            writer.writeString("city", city.value)
          }
          if (state.defined) {
            writer.writeString("state", state.value)
          }
          if (zip.defined) {
            writer.writeString("zip", zip.value)
          }
        }
  }
}
