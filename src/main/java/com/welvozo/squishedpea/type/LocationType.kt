/*
 * Enumerates two location kinds whose rawValue equals the constant name, with UNKNOWN__ as the
 * fallback.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

public enum class LocationType(
  public override val rawValue: String
) : EnumValue {
  GAS_STATION("GAS_STATION"),
  GROCERY("GROCERY"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object
}
