/*
 * Lists the opco filter values as Apollo EnumValue constants, each carrying its exact wire string
 * as rawValue.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * filter opcos
 */
enum class Opco(override val rawValue: String) : EnumValue {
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
   * Empty companion, so no raw-string lookup is defined here.
   */
  companion object
}
