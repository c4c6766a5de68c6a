/*
 * Writes a Coupon by passing the writer to the marshaller that the coupon itself supplies, so the
 * field order is set there.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CouponMarshaller(val coupon: GetShoppingListQuery.Coupon) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    coupon.marshaller().marshal(writer)
  }
}
