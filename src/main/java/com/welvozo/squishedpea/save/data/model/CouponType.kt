/*
 * Kinds of coupon list; FooterItem carries one to mark its list.
 */
package com.welvozo.squishedpea.save.data.model

enum class CouponType {
    CLIPPEDCOUPON,
    ALLCOUPON,
    SAVECOUPON,
    HOMECOUPON,
    HOMECOUPONCAROUSEL,
    CLIPPEDCOUPONCAROUSEL,
}
