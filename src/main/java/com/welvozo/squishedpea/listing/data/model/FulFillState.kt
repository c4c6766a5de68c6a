/*
 * Holds a coupon id, quantity and position with success and fulfilled flags.
 */
package com.welvozo.squishedpea.listing.data.model

data class FulFillState(
    val couponId: String,
    val qty: Int,
    val position: Int,
    val isSuccess: Boolean,
    val isFulfilled: Boolean
)
