/*
 * Three fulfillment outcomes, separating clipped from unclipped unfulfilled coupons.
 */
package com.welvozo.squishedpea.save.data.model

enum class CouponFulfillmentState {
    FULFILLED,
    NOT_FULFILLED_BUT_CLIPPED,
    NOT_FULFILLED_NOT_CLIPPED
}
