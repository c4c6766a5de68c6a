/*
 * Describes a region request as a GraphQL input object: a required region name plus an optional
 * keyword, limit, field filters, must-see entries and nested aux regions. Its marshaller calls the
 * marshallers of the aux items and the RegionFieldFilter items, so a whole tree of RegionParam
 * values is written in one pass.
 */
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
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (aux.defined) {
      // Each aux entry is itself a RegionParam whose own marshaller is called, and a null entry
      // passes a null marshaller; nesting depth is limited only by the data.
      writer.writeList("aux", aux.value?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      })
    }
    if (searchKeyword.defined) {
      writer.writeString("searchKeyword", searchKeyword.value)
    }
    // region is a plain String rather than an Input, so it is written on every call, unlike the
    // other fields.
    writer.writeString("region", region)
    if (limit.defined) {
      writer.writeInt("limit", limit.value)
    }
    if (fieldFilters.defined) {
      // Filters are written through RegionFieldFilter's marshaller, which in turn skips that
      // filter's own absent fields.
      writer.writeList("fieldFilters", fieldFilters.value?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      })
    }
    if (mustSee.defined) {
      // Must-see entries are written as string items in list order.
      writer.writeList("mustSee", mustSee.value?.let { value ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          value.forEach { listItemWriter.writeString(it) }
        }
      })
    }
  }
}
