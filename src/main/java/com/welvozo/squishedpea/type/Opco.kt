package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * filter opcos
 */
enum class Opco(val rawValue: String) : EnumValue {
  FDLN(rawValue = "FDLN"),
  GNTC(rawValue = "GNTC"),
  GNTL(rawValue = "GNTL"),
  HNFD(rawValue = "HNFD"),
  MRTN(rawValue = "MRTN"),
  STSH(rawValue = "STSH"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The string the enum sends for this value is its rawValue, which here always equals the
   * constant name.
   */
  override fun a(): String = rawValue

  companion object
}
