/*
 * Holds the mutation's variables in two forms: marshaller() streams them through
 * VariablesMarshaller, and valueMap() returns the raw values, both reading from the mutation
 * passed in.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.welvozo.squishedpea.UpdateCartItemsMutation.VariablesMarshaller

class UpdateCartItemsVariables(
  val mutation: UpdateCartItemsMutation
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this.mutation)

  /**
   * The keys must stay equal to the variable names used in the Data.FIELDS[0] arguments and in
   * QUERY_DOCUMENT.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
    "cartItems" to this.mutation.cartItems, "basketIdValue" to this.mutation.basketIdValue)
}
