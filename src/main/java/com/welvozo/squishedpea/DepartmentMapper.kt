/*
 * Adapts Department.fromResponse to ResponseFieldMapper, and all parsing, including the nested
 * hours list, happens in that companion function.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepartmentMapper : ResponseFieldMapper<GetStoreByNumberQuery.Department> {
  override fun map(reader: ResponseReader): GetStoreByNumberQuery.Department {
    return GetStoreByNumberQuery.Department.Companion.fromResponse(reader)
  }
}
