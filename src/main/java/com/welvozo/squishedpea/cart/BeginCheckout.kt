/*
 * Groups checkout amounts, tip, coupon, result and basket id, each held as a nullable string.
 */
package com.welvozo.squishedpea.cart

data class BeginCheckout (
    val value : String?,
    val shipping : String?,
    val tax : String?,
    val numDeliveryTip : String?,
    val result : String?,
    val coupon : String?,
    val basketId : String?,
)
