/*
 * Holds a pickup time slot: an id plus date, time and day strings.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class DeliLocalTimeSlot(
  val id: Int,
  val pickupDate: String,
  val startTime: String,
  val endTime: String,
  val editTime: String,
  val dayTitle: String
)
