/*
 * Sort orders for coupon category results: recommended, or ascending by end date, value or brand.
 */
package com.welvozo.squishedpea.save.data.model

enum class SortCouponCategoryResults {
    RECOMMENDED,
    END_DATE_ASC,
    VALUE_ASC,
    BRAND_ASC
}
