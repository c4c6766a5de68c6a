package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the coupon parser, so it can be passed wherever a reader function is expected.
 */
internal object AvailableDisplayCouponReader : Function1<ResponseReader, CartProduct.AvailableDisplayCoupon> {
    override fun invoke(reader: ResponseReader): CartProduct.AvailableDisplayCoupon {
        return CartProduct.AvailableDisplayCoupon.fromResponse(reader)
    }
}
