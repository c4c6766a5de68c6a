/*
 * Describes a deli product with its brand, categories, prices and discount. It also holds stock,
 * special and store-brand indicators, and its cut, quantity and weight records.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class Item(
  val brandName: String,
  val categoryDetails: List<CategoryDetail>,
  val cut: Cut,
  val discountPcnt: Double,
  val id : Int,
  val name: String,
  val plu: Int,
  val quantity: Quantity,
  val regularPrice: Double,
  val specialIndicator: Int,
  val specialPrice: Double,
  val stockIndicator: Int,
  val storeBrandIndicator: Int,
  val upc: Long,
  val url: String,
  val weight: Weight
)
