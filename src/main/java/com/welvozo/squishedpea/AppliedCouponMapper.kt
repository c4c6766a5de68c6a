/*
 * Maps a response reader to an AppliedCoupon by handing it straight to the companion invoke
 * operator, which does the parsing.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.AppliedCoupon

class AppliedCouponMapper : ResponseFieldMapper<AppliedCoupon> {
  override fun map(reader: ResponseReader): AppliedCoupon = AppliedCoupon.invoke(reader)
}
