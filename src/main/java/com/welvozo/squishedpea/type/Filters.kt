/*
 * Enumerates filter options whose rawValue strings are lowercase or camelCase and differ from the
 * constant names, so lookups must match rawValue, not name.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

public enum class Filters(
  public override val rawValue: String
) : EnumValue {
  BANK("bank"),
  CLICKANDCOLLECT("clickandcollect"),
  DELIORDERAHEAD("deliorderahead"),
  GAS("gas"),
  IS24HR("is24hr"),
  PHARMACY("pharmacy"),
  SCANIT("scanit"),
  STARBUCKSFILTER("starbucksFilter"),
  FOODLION2GOSTOREPICKUP("foodLion2GoStorePickup"),
  FOODLION2GOHOMEDELIVERY("foodLion2GoHomeDelivery"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object
}
