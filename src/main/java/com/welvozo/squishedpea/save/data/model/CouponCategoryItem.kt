package com.welvozo.squishedpea.save.data.model

/**
 * Category entry with a numeric id and display name.
 */
data class CouponCategoryItem(
    val categoryId: Int,
    val categoryName: String,
    val catImageURL: String
)
