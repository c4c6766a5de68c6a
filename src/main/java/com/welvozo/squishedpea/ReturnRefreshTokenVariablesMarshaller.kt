/*
 * Writes serviceLocationId into the request variables as a custom scalar under CustomType.ID,
 * matching the ID! type that the query document declares for it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class ReturnRefreshTokenVariablesMarshaller(private val mutation: ReturnRefreshTokenMutation) : InputFieldMarshaller {
   override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom(
         "serviceLocationId", CustomType.ID, this.mutation.serviceLocationId
      )
   }
}
