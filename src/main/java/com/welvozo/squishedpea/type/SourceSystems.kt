package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * Each rawValue equals its constant name.
 */
enum class SourceSystems(override val rawValue: String) : EnumValue {
  COP("COP"),
  DMT("DMT"),
  QUO("QUO"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
