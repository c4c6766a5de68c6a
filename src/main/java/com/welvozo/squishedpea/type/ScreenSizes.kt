/*
 * Defines screen size values whose rawValue uses capitalised words, for example DESKTOP maps to
 * "Desktop".
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ScreenSizes(override val rawValue: String) : EnumValue {
  DESKTOP(rawValue = "Desktop"),
  MOBILE(rawValue = "Mobile"),
  TABLET(rawValue = "Tablet"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
