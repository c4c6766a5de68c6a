/*
 * Maps a response reader to an ExpiringCoupon, delegating all parsing to the companion invoke
 * operator on that type.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.ExpiringCoupon

class ExpiringCouponMapper : ResponseFieldMapper<ExpiringCoupon> {
  override fun map(reader: ResponseReader): ExpiringCoupon = ExpiringCoupon.invoke(reader)
}
