/*
 * Combines a product, a weekly ad, a write-in text and three coupon references with an integer
 * status. Only product can be reassigned, and the four nullable trailing fields default to null so
 * callers can omit them.
 */
package com.welvozo.squishedpea.shop.data.model

import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem

data class ShoppingListData(
    var product: ProductData?,
    val weeklyAd: GetShoppingListQuery.WeeklyAd?,
    val writeIns: GetShoppingListQuery.Text? = null,
    val status: Int,
    val couponItem: CouponCarouselItem.CouponItem? = null,
    val couponDataItem: CouponDataItem.CouponItem? = null,
    val bmsmCoupons: CouponCarouselItem.CouponItem? = null,
)
