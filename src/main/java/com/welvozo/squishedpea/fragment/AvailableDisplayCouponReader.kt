/*
 * Wraps CartItem.AvailableDisplayCoupon.invoke in a singleton function object, so it can be passed
 * wherever a function from ResponseReader to coupon is needed, as
 * AvailableDisplayCouponsListReader does.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.AvailableDisplayCoupon] from [ResponseReader].
 */
internal object AvailableDisplayCouponReader : Function1<ResponseReader, CartItem.AvailableDisplayCoupon> {
    override fun invoke(reader: ResponseReader): CartItem.AvailableDisplayCoupon =
            CartItem.AvailableDisplayCoupon.invoke(reader)
}
