/*
 * Produces an expiring coupon's Fragments holder by reading its savings line item fragment from
 * the response reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.ExpiringCoupon
import com.welvozo.squishedpea.fragment.SavingsLineItem

class ExpiringCouponFragmentsMapper : ResponseFieldMapper<ExpiringCoupon.Fragments> {
  override fun map(reader: ResponseReader): ExpiringCoupon.Fragments {
    // FIELDS[0] names the fragment field, and the block parses it with SavingsLineItem.read, so
    // the result may be null.
    val savingsLineItem: SavingsLineItem? = reader.readFragment(ExpiringCoupon.Fragments.FIELDS[0]) {
      SavingsLineItem.read(it)
    }
    return ExpiringCoupon.Fragments(savingsLineItem)
  }
}
