/*
 * Adapts CartItem.AvailableDisplayCoupon.invoke to Apollo's ResponseFieldMapper interface, so a
 * coupon can be built wherever the library expects a mapper object rather than a function.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableDisplayCouponMapper : ResponseFieldMapper<CartItem.AvailableDisplayCoupon> {
    override fun map(reader: ResponseReader): CartItem.AvailableDisplayCoupon {
        return CartItem.AvailableDisplayCoupon.invoke(reader)
    }
}
