/*
 * Apollo enum of shopping-list sort orders by date, department or description in either direction,
 * plus PRODUCT_LOCATION and UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SortShoppingList(override val rawValue: String) : EnumValue {
  DATE_ASC("DATE_ASC"),
  DATE_DESC("DATE_DESC"),
  DEPARTMENT_ASC("DEPARTMENT_ASC"),
  DEPARTMENT_DESC("DEPARTMENT_DESC"),
  DESCRIPTION_ASC("DESCRIPTION_ASC"),
  DESCRIPTION_DESC("DESCRIPTION_DESC"),
  PRODUCT_LOCATION("PRODUCT_LOCATION"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the first constant whose rawValue equals the string exactly; anything else, such as
     * "date_asc", gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SortShoppingList {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
