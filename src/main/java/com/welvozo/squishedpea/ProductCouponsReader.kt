/*
 * A list-item callback that reads each coupon element as a nested object and builds it with
 * Coupon.fromResponse. It is shared through a stateless companion instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Coupon

internal class ProductCouponsReader : Function1<ResponseReader.ListItemReader, Coupon> {
  override fun invoke(reader: ResponseReader.ListItemReader): Coupon = reader.readObject { reader ->
    Coupon.fromResponse(reader)
  }

  companion object {
    val instance = ProductCouponsReader()
  }
}
