package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one entry of a shopping list's coupons as a [GetShoppingListQuery.Coupon].
 */
internal object ShoppingListCouponsReader : (ResponseReader) -> GetShoppingListQuery.Coupon {
  /**
   * Each call builds a fresh Coupon from the reader positioned at one list entry.
   */
  override fun invoke(reader: ResponseReader): GetShoppingListQuery.Coupon {
    return with(reader) {
      GetShoppingListQuery.Coupon.fromReader(this)
    }
  }
}
