/*
 * Combines a product with a status, an optional coupon, an optional bmsm coupon and the
 * shopping-list state.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState

data class ProductSponsoredData(
    var product: ProductData,
    val status: Int,
    var coupon: CouponCarouselItem.CouponItem?,
    var bmsmCoupons: CouponCarouselItem.CouponItem?,
    val stateShoppingList: ShoppingListState
)
