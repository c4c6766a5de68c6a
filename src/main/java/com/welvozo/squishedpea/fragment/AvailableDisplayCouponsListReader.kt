/*
 * Reads one element of a coupon list by handing it to AvailableDisplayCouponReader as a nested
 * object; the result type is nullable.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableDisplayCouponsListReader : Function1<ResponseReader.ListItemReader, CartItem.AvailableDisplayCoupon?> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartItem.AvailableDisplayCoupon? =
            reader.readObject(AvailableDisplayCouponReader)
}
