/*
 * Holds one category and subcategory pair, each given by id and name.
 */
package com.welvozo.squishedpea.deli.model.dataclass

data class CategoryDetail(
  val categoryId: Int,
  val categoryName: String,
  val subCategoryId: Int,
  val subCategoryName: String
)
