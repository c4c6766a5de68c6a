/*
 * Selector giving a coupon's id, or null when the coupon is null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery.Coupon

val CouponIdKey = { coupon: Coupon? ->
    coupon?.id
}
