/*
 * Apollo enum of sort orders by end date, brand or value, each ascending or descending, plus
 * RECOMMENDED and the UNKNOWN__ fallback.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SortParam(override val rawValue: String) : EnumValue {
  END_DATE_ASC("END_DATE_ASC"),
  END_DATE_DESC("END_DATE_DESC"),
  RECOMMENDED("RECOMMENDED"),
  BRAND_ASC("BRAND_ASC"),
  BRAND_DESC("BRAND_DESC"),
  VALUE_ASC("VALUE_ASC"),
  VALUE_DESC("VALUE_DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
