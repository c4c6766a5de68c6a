/*
 * Builds a GetShoppingListQuery.Coupon1 from a response reader by passing the whole reader to the
 * Coupon1 constructor, which does all of the field reading.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Coupon1Mapper : ResponseFieldMapper<GetShoppingListQuery.Coupon1> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Coupon1 {
    return with (reader) {
      GetShoppingListQuery.Coupon1(this)
    }
  }
}
