/*
 * Enumerates two device platforms by rawValue, plus UNKNOWN__ as a fallback for unrecognized
 * values.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

public enum class DeviceType(
  public override val rawValue: String
) : EnumValue {
  ANDROID("ANDROID"),
  IOS("IOS"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object
}
