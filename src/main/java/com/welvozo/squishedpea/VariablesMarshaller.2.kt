package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Writes query variables into the request; an undefined Input is skipped entirely, whereas a
 * defined Input holding null is written as an explicit null.
 */
class VariablesMarshaller(
  public val query: GetCouponsCountQuery
) : InputFieldMarshaller {
  public override fun a(writer: InputFieldWriter): Unit {
    if (query.couponFilters.defined) {
      writer.g("couponFilters", query.couponFilters.value?.marshaller())
    }
    if (query.sorts.defined) {
      writer.h("sorts", query.sorts.value?.rawValue)
    }
    if (query.pagination.defined) {
      writer.g("pagination", query.pagination.value?.marshaller())
    }
    if (query.loadable.defined) {
      writer.f(query.loadable.value, "loadable")
    }
    if (query.loaded.defined) {
      writer.f(query.loaded.value, "loaded")
    }
    if (query.sourceSystems.defined) {
      writer.b("sourceSystems", query.sourceSystems.value?.let { sourceSystems ->
        SourceSystemsListWriter(sourceSystems)
      })
    }
    if (query.filtersTargeted.defined) {
      writer.f(query.filtersTargeted.value, "filtersTargeted")
    }
    if (query.includeExpired.defined) {
      writer.f(query.includeExpired.value, "includeExpired")
    }
    // Always written, because the query declares this variable as required.
    writer.e("serviceLocationId", CustomType.ID, query.serviceLocationId)
  }
}
