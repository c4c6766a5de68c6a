/*
 * Describes a quantity by id, with a description and a display order.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class Quantity(
  val description: String,
  val displayOrder: Int,
  val id : Int
)
