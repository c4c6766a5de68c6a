/*
 * Name key where a missing coupon or name becomes "z" and so sorts late.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery.Coupon

val CouponNameKeyAlt = { coupon: Coupon? ->
    coupon?.name ?: "z"
}
