/*
 * Selector giving a coupon's id with surrounding whitespace trimmed, or null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery.Coupon

val CouponIdKeyTrimmed = { coupon: Coupon? ->
    coupon?.id?.trim()
}
