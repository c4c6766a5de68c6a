/*
 * Exposes the query's routeService flag as Apollo operation variables, both as a name-to-value map
 * and through a marshaller that writes it as a boolean input field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetOrderStatusV2QueryVariables(
  private val query: GetOrderStatusV2Query,
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    // Insertion-ordered map that holds the single routeService entry read from the query.
    val result = LinkedHashMap<String, Any?>()
    result["routeService"] = query.routeService
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
      writer.writeBoolean("routeService", query.routeService)
    }
  }
}
