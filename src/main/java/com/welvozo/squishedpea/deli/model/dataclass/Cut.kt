/*
 * Describes a cut by id and name, with an order value.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class Cut(
  val id: Int,
  val name: String,
  val order: Int
)
