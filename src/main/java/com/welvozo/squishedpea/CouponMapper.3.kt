/*
 * Lets Apollo parse a Coupon by passing the whole response reader to Coupon.fromResponse, which
 * reads every field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Coupon

class CouponMapper : ResponseFieldMapper<Coupon> {
  override fun map(reader: ResponseReader): Coupon = Coupon.fromResponse(reader)
}
