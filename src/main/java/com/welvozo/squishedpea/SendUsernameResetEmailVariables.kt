/*
 * Supplies the mutation's single email variable in two forms: a marshaller that writes it as a
 * string and an ordered value map. Both read the mutation's email on every call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

internal class SendUsernameResetEmailVariables(private val mutation: SendUsernameResetEmailMutation) : Operation.Variables()  {
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      marshaller -> 
      marshaller.writeString("email", mutation.email)
    }

    public override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      this["email"] = mutation.email
    }
  }
