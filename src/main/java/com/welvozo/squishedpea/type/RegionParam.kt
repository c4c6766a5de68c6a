package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class RegionParam(
  val aux: Input<List<RegionParam?>> = Input.absent(),
  val searchKeyword: Input<String> = Input.absent(),
  val region: String,
  val limit: Input<Int> = Input.absent(),
  val fieldFilters: Input<List<RegionFieldFilter?>> = Input.absent(),
  val mustSee: Input<List<String?>> = Input.absent()
) : InputType {
  /**
   * Region is required and is always written. The other fields are written only when their Input
   * is defined.
   */
  override fun a(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (aux.b) {
      // Each nested RegionParam is written through its own marshaller, so aux can nest to any
      // depth. A null element is passed on as null.
      writer.b("aux", aux.a?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.c(it?.a()) }
        }
      })
    }
    if (searchKeyword.b) {
      writer.h("searchKeyword", searchKeyword.a)
    }
    writer.h("region", region)
    if (limit.b) {
      writer.a(limit.a, "limit")
    }
    if (fieldFilters.b) {
      // Each filter is written through its own RegionFieldFilter marshaller.
      writer.b("fieldFilters", fieldFilters.a?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.c(it?.a()) }
        }
      })
    }
    if (mustSee.b) {
      writer.b("mustSee", mustSee.a?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.a(it) }
        }
      })
    }
  }
}
