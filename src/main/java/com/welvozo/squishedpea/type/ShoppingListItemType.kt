package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue equals the constant name for every entry; this companion has no fromRawValue lookup.
 */
enum class ShoppingListItemType(override val rawValue: String) : EnumValue {
  COUPON("COUPON"),
  PRODUCT("PRODUCT"),
  TEXT("TEXT"),
  WEEKLY_AD("WEEKLY_AD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
