/*
 * Turns the reader's data for an applied coupon into its Fragments holder, keeping only the
 * savings line item fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.AppliedCoupon
import com.welvozo.squishedpea.fragment.SavingsLineItem

class AppliedCouponFragmentsMapper : ResponseFieldMapper<AppliedCoupon.Fragments> {
  override fun map(reader: ResponseReader): AppliedCoupon.Fragments {
    // The lambda runs SavingsLineItem.read on the fragment's reader, and the result type allows
    // null.
    val savingsLineItem: SavingsLineItem? = reader.readFragment(AppliedCoupon.Fragments.FIELDS[0]) {
      SavingsLineItem.read(it)
    }
    return AppliedCoupon.Fragments(savingsLineItem)
  }
}
