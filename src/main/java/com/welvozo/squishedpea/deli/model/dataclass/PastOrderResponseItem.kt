/*
 * Holds one past order: its id and dates, store details, pickup slot, card and mobile numbers, and
 * the ordered items.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class PastOrderResponseItem(
  val cardNumber: String,
  val deliOrderItems: List<DeliOrderItem>,
  val editOrderInterval: String,
  val mobileNumber: String,
  val orderDate: String,
  val orderId: Long,
  val pickupDate: String,
  val processIndicator: Int,
  val storeDetails: StoreDetails,
  val storePickupTime: String,
  val timeSlotId: Int
)
