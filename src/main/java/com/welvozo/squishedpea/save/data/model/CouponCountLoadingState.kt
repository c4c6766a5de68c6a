/*
 * Three stages of loading a coupon count: in progress, done or failed.
 */
package com.welvozo.squishedpea.save.data.model

enum class CouponCountLoadingState {
    Loading, Loaded, Failed
}
