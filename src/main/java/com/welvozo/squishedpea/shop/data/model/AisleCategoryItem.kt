/*
 * Value holder for one aisle category; every field is nullable, so readers must handle missing
 * data.
 */
package com.welvozo.squishedpea.shop.data.model

data class AisleCategoryItem(
    val categoryId: Int?,
    val categoryName: String?,
    val catImageURL: String?,
    val categoryTreeId: Int?,
    val consumCatId: Int?,
    val hasChildren: Boolean?,
    val cmsCatImageUrl: String?,
    val webCategoryUrl: String?
)
