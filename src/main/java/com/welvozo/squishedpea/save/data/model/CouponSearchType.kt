/*
 * Whether a coupon search is full or partial.
 */
package com.welvozo.squishedpea.save.data.model

enum class CouponSearchType {
    FULL_SEARCH,
    PARTIAL_SEARCH
}
