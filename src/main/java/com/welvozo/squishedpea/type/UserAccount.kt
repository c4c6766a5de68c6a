package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is camel-case and differs from the constant name, for example BUDDYEMAIL is
 * "buddyEmail".
 */
enum class UserAccount(override val rawValue: String) : EnumValue {
  EMAIL("email"),
  BUDDYEMAIL("buddyEmail"),
  PASSWORD("password"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
