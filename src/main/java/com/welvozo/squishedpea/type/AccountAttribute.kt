/*
 * Serializes an account attribute as a GraphQL input object with two string fields that are always
 * written; name is sent as its rawValue.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The Account Attributes
 */
public data class AccountAttribute(
  public val name: UserAccount,
  public val value: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          writer.writeString("name", name.rawValue)
          writer.writeString("value", value)
        }
  }
}
