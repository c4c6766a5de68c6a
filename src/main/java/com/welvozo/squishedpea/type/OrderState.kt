/*
 * Lists order states as Apollo enum values, each rawValue equal to its constant name.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderState(override val rawValue: String) : EnumValue {
  /**
   * The first group carries delivery-related names, from DELIVERED to DELIVERY_SCHEDULED, and the
   * PICKUP_ group follows.
   */
  DELIVERED(rawValue = "DELIVERED"),
  DELIVERY_ON_THE_WAY(rawValue = "DELIVERY_ON_THE_WAY"),
  DELIVERY_PACKED_AND_READY(rawValue = "DELIVERY_PACKED_AND_READY"),
  DELIVERY_SCHEDULED(rawValue = "DELIVERY_SCHEDULED"),
  PICKUP_COMPLETE(rawValue = "PICKUP_COMPLETE"),
  PICKUP_IN_PROGRESS(rawValue = "PICKUP_IN_PROGRESS"),
  PICKUP_PICKING_IN_PROGRESS(rawValue = "PICKUP_PICKING_IN_PROGRESS"),
  PICKUP_PENDING_CUST_APPROVAL(rawValue = "PICKUP_PENDING_CUST_APPROVAL"),
  PICKUP_PACKED_AND_READY(rawValue = "PICKUP_PACKED_AND_READY"),
  PICKUP_SCHEDULED(rawValue = "PICKUP_SCHEDULED"),
  /**
   * From here on, the state names carry no DELIVERY_ or PICKUP_ prefix.
   */
  ORDERED(rawValue = "ORDERED"),
  PACKED(rawValue = "PACKED"),
  OUT_FOR_DELIVERY(rawValue = "OUT_FOR_DELIVERY"),
  PICKED_UP(rawValue = "PICKED_UP"),
  RECEIVED(rawValue = "RECEIVED"),
  SHIPPED(rawValue = "SHIPPED"),
  READY_FOR_PICKUP(rawValue = "READY_FOR_PICKUP"),
  PENDING(rawValue = "PENDING"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The companion is empty, so this enum defines no string-to-constant lookup of its own.
   */
  companion object
}
