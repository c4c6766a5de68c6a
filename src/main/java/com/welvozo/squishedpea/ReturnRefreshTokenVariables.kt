/*
 * Supplies the mutation's single variable, serviceLocationId, both as a value map and through a
 * marshaller, reading it from the mutation on each call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ReturnRefreshTokenVariables(private val mutation: ReturnRefreshTokenMutation) : Operation.Variables() {
   override fun valueMap(): Map<String, Any?> {
      // The key must match the $serviceLocationId variable in QUERY_DOCUMENT and in Data.FIELDS;
      // LinkedHashMap keeps insertion order.
      val map: MutableMap<String, Any?> = LinkedHashMap()
      map.put("serviceLocationId", this.mutation.serviceLocationId)
      return map
   }

   override fun marshaller(): InputFieldMarshaller {
      return ReturnRefreshTokenVariablesMarshaller(this.mutation)
   }
}
