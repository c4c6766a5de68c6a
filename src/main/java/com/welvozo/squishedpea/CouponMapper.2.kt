/*
 * Builds a GetShoppingListQuery.Coupon from a response reader by leaving all field reading to
 * Coupon.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponMapper : ResponseFieldMapper<GetShoppingListQuery.Coupon> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Coupon {
    return with (reader) {
      GetShoppingListQuery.Coupon.fromReader(this)
    }
  }
}
