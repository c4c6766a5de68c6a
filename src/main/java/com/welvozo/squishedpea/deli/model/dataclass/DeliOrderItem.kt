/*
 * Holds one item of a past deli order. It carries the product's prices, cut, quantity and weight,
 * the integer cut, quantity and weight selected for it, and its order item id.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class DeliOrderItem(
  val brandName: String,
  val categoryDetails: List<CategoryDetail>,
  val cut: Cut,
  val discountPcnt: Double,
  val id : Int,
  val name: String,
  val orderItemId: Int,
  val quantity: Quantity,
  val quantityIndicator: Int,
  val regularPrice: Double,
  val selectedCut: Int,
  val selectedQuantity: Int,
  val selectedWeight: Int,
  val specialIndicator: Int,
  val specialPrice: Double,
  val stockIndicator: Int,
  val upc: Long,
  val url: String,
  val weight: Weight
)
