/*
 * Carries checkout amounts as doubles with transaction, basket and type strings. Coupon and result
 * default to empty strings when they are omitted.
 */
package com.welvozo.squishedpea.cart

data class CartDetailsParamData(val value: Double,
                                val shipping: Double,
                                val tax: Double,
                                val numDeliveryTip: Double,
                                val transactionId : String,
                                val basketId : String,
                                val type : String,
                                val coupon : String = "",
                                val result : String = "")
