/*
 * Apollo enum of six sponsored-product placements, from ITEM_DETAIL to PAST_PURCHASE, plus
 * UNKNOWN__; its companion object declares no lookup.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SponsoredProductsType(override val rawValue: String) : EnumValue {
  ITEM_DETAIL("ITEM_DETAIL"),
  HOME("HOME"),
  SEASONAL("SEASONAL"),
  ORDER_CONFIRM("ORDER_CONFIRM"),
  CATEGORY("CATEGORY"),
  PAST_PURCHASE("PAST_PURCHASE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
