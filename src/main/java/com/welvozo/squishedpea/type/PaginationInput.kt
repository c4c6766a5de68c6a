/*
 * Holds optional paging start and size values and writes them out as GraphQL input fields.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PaginationInput(
  val start: Input<Int>,
  val size: Input<Int>
) : InputType {
  /**
   * Writes a field only when its Input is defined, so an absent start or size is left out of the
   * request entirely instead of being sent.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (start.defined) {
      writer.writeInt("start", start.value)
    }
    if (size.defined) {
      writer.writeInt("size", size.value)
    }
  }
}
