/*
 * Apollo enum of order summary line kinds: fees, discounts, credits, tax, tip, per-service
 * subtotals and the total, plus OTHER and UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SummaryItemType(override val rawValue: String) : EnumValue {
  BOTTLE_DEPOSIT("BOTTLE_DEPOSIT"),
  DELIVERY_DISCOUNT("DELIVERY_DISCOUNT"),
  DELIVERY_FEE("DELIVERY_FEE"),
  DIRECT_CHECK("DIRECT_CHECK"),
  FUEL_SURCHARGE("FUEL_SURCHARGE"),
  GIFT_CARD("GIFT_CARD"),
  MEMBER_DISCOUNT("MEMBER_DISCOUNT"),
  /**
   * OTHER is a declared raw value of its own, distinct from UNKNOWN__, which holds strings outside
   * this list.
   */
  OTHER("OTHER"),
  PICKUP_DISCOUNT("PICKUP_DISCOUNT"),
  PICKUP_FEE("PICKUP_FEE"),
  REFERRAL_CREDIT("REFERRAL_CREDIT"),
  SUBTOTAL("SUBTOTAL"),
  TAX("TAX"),
  TIP("TIP"),
  TOTAL("TOTAL"),
  DELIVERY_SUBTOTAL("DELIVERY_SUBTOTAL"),
  SHIP2ME_SUBTOTAL("SHIP2ME_SUBTOTAL"),
  PICKUP_SUBTOTAL("PICKUP_SUBTOTAL"),
  FEES("FEES"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
