/*
 * Models the category load as loading, failed, or succeeded with its category list.
 */
package com.welvozo.squishedpea.save.viewmodel

import com.welvozo.squishedpea.save.data.model.CouponCategoryItem

sealed class CategoryState {
    object Failure : CategoryState()
    object Loading : CategoryState()
    class Success(val categories: List<CouponCategoryItem>) : CategoryState()
}
