/*
 * States of a coupon load: paginated list entries, raw query coupons, loading with an optional
 * search type, and two failure singletons.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.GetCouponsQuery

sealed class CouponLoadingState {
    class LoadedWithPagination(val coupons: List<CouponDataItem>) : CouponLoadingState()
    class Loaded(val items: List<GetCouponsQuery.Coupon?>) : CouponLoadingState()
    object Failed : CouponLoadingState()
    /**
     * Equality depends only on couponSearchType, so two Loading(null) are equal and a null type
     * hashes to 0. LoadedWithPagination and Loaded keep identity equality.
     */
    class Loading(val couponSearchType: CouponSearchType?) : CouponLoadingState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false

            return couponSearchType == other.couponSearchType
        }

        override fun hashCode(): Int {
            return couponSearchType.hashCode()
        }

        override fun toString(): String {
            return "Loading(couponSearchType=$couponSearchType)"
        }
    }
    object Error : CouponLoadingState()
}
