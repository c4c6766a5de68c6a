/*
 * Lists order adjustment result codes as Apollo EnumValue constants and maps raw server strings
 * back to them, using UNKNOWN__ for any string that matches nothing.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderAdjustmentCode(override val rawValue: String) : EnumValue {
  DRIVER_TIP_GET_SUCCESS(rawValue = "DRIVER_TIP_GET_SUCCESS"),
  DRIVER_TIP_UPDATED(rawValue = "DRIVER_TIP_UPDATED"),
  FIELD_UPDATED(rawValue = "FIELD_UPDATED"),
  GIFT_CARD_AMOUNT_APPLIED(rawValue = "GIFT_CARD_AMOUNT_APPLIED"),
  GIFT_CARD_GET_SUCCESS(rawValue = "GIFT_CARD_GET_SUCCESS"),
  GIFT_CARD_SET_IN_SESSION(rawValue = "GIFT_CARD_SET_IN_SESSION"),
  PO_GET_SUCCESS(rawValue = "PO_GET_SUCCESS"),
  PO_UPDATE_SUCCESS(rawValue = "PO_UPDATE_SUCCESS"),
  PROMO_CODE_GET_SUCCESS(rawValue = "PROMO_CODE_GET_SUCCESS"),
  PROMO_CODE_UPDATED(rawValue = "PROMO_CODE_UPDATED"),
  PROMO_CODE_INVALID(rawValue = "PROMO_CODE_INVALID"),
  /**
   * Constant for unknown values encountered by [fromRawValue]
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Scans values() in declaration order, comparing rawValue exactly and case-sensitively, so
     * "PROMO_CODE_UPDATED" gives PROMO_CODE_UPDATED while "promo_code_updated" or null gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String?): OrderAdjustmentCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Alias that delegates to fromRawValue and returns the same result.
     */
    fun safeValueOf(rawValue: String?): OrderAdjustmentCode = fromRawValue(rawValue)
  }
}
