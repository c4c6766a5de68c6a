/*
 * Describes a weight by id, with a description, a display order and a numeric value.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class Weight(
  val description: String,
  val displayOrder: Int,
  val id: Int,
  val value: Double
)
