package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * Application target type
 */
public enum class AppTargets(
  public override val rawValue: String
) : EnumValue {
  /**
   * Raw values are mixed case, as in "Native", so match on rawValue rather than on the constant
   * name.
   */
  NATIVE("Native"),
  WEB("Web"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object
}
