/*
 * Serializes one communication preference: the category and mode are sent as their rawValue
 * strings along with the boolean value, and phone is included only when its Input is defined.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public data class CommunicationTypes(
  public val name: CommunicationInput,
  public val value: Boolean,
  public val mode: Mode,
  public val phone: Input<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          writer.writeString("name", name.rawValue)
          writer.writeBoolean("value", value)
          writer.writeString("mode", mode.rawValue)
          if (phone.defined) {
            writer.writeString("phone", phone.value)
          }
        }
  }
}
