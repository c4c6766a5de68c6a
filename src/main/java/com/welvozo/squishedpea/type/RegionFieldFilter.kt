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
   * Only defined fields are written. An absent field differs from a field that is present with a
   * null value.
   */
  override fun a(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (fieldName.b) {
      writer.h("fieldName", fieldName.a)
    }
    if (values.b) {
      // A defined but null list is written as null, and null items inside the list are written one
      // by one.
      writer.b("values", values.a?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.a(it) }
        }
      })
    }
  }
}
