/*
 * Reads one coupon list item as a nested object, handing its fields to CouponReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Read adapter for coupons in weekly ad
 */
object WeeklyAdCouponsReader : (ResponseReader.ListItemReader) -> GetShoppingListQuery.Coupon1? {
    /**
     * The nullable result lets a null list entry come back as null.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListQuery.Coupon1? {
        return reader.readObject(CouponReader)
    }
}
