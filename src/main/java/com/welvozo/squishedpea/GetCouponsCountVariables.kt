/*
 * Exposes a GetCouponsCountQuery's arguments as operation variables, either through
 * VariablesMarshaller for writing or as a plain map. It keeps only a reference to the query, so
 * both views read the query's argument values on each call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.welvozo.squishedpea.GetCouponsCountQuery.VariablesMarshaller

class GetCouponsCountVariables(
  private val query: GetCouponsCountQuery
) : Operation.Variables() {
  public override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(query)

  /**
   * Follows the same defined-only rule as VariablesMarshaller but stores the raw values, so sorts
   * stays a SortParam and does not become its rawValue. The map keeps insertion order, with
   * serviceLocationId always present and last.
   */
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    if (query.couponFilters.defined) {
      result["couponFilters"] = query.couponFilters.value
    }
    if (query.sorts.defined) {
      result["sorts"] = query.sorts.value
    }
    if (query.pagination.defined) {
      result["pagination"] = query.pagination.value
    }
    if (query.loadable.defined) {
      result["loadable"] = query.loadable.value
    }
    if (query.loaded.defined) {
      result["loaded"] = query.loaded.value
    }
    if (query.sourceSystems.defined) {
      result["sourceSystems"] = query.sourceSystems.value
    }
    if (query.filtersTargeted.defined) {
      result["filtersTargeted"] = query.filtersTargeted.value
    }
    if (query.includeExpired.defined) {
      result["includeExpired"] = query.includeExpired.value
    }
    result["serviceLocationId"] = query.serviceLocationId
    return result
  }
}
