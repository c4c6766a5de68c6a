/*
 * Carries one field-name filter with its list of values and serializes both as a GraphQL input
 * object; both members default to absent.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class RegionFieldFilter(
  val fieldName: Input<String> = Input.absent(),
  val values: Input<List<String?>> = Input.absent()
) : InputType {
  /**
   * Each field is written only when its Input is defined, so a filter built with its defaults
   * writes nothing.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (fieldName.defined) {
      writer.writeString("fieldName", fieldName.value)
    }
    if (values.defined) {
      // A defined list whose value is null is passed as null; otherwise every element, null
      // entries included, is written as a string item in list order.
      writer.writeList("values", values.value?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.writeString(it) }
        }
      })
    }
  }
}
