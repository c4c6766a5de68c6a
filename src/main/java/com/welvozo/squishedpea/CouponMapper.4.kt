package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon

/**
 * Relies on Coupon.read for field order, so changes to Coupon.FIELDS need no change here.
 */
class CouponMapper : ResponseFieldMapper<Coupon> {
  override fun a(reader: RealResponseReader): Coupon = Coupon.read(reader)
}
