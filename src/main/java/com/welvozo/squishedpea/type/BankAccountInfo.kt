/*
 * Serializes bank account details as a GraphQL input object; all five fields are always written,
 * and termsAccepted is true unless the caller passes false.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input type for bank account details
 */
public data class BankAccountInfo(
  public val accountNumber: String,
  public val bankName: String,
  public val routingNumber: String,
  public val serviceLocationId: String,
  public val termsAccepted: Boolean = true
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          writer.writeString("accountNumber", accountNumber)
          writer.writeString("bankName", bankName)
          writer.writeString("routingNumber", routingNumber)
          // serviceLocationId goes through the ID custom scalar rather than writeString, though it
          // is still a Kotlin String.
          writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
          writer.writeBoolean("termsAccepted", termsAccepted)
        }
  }
}
