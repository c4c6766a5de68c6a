/*
 * Reads a coupon's fragments from the response, parsing its savings line item with
 * SavingsLineItem.read and storing the possibly-null result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon
import com.welvozo.squishedpea.fragment.SavingsLineItem

class CouponFragmentsMapper : ResponseFieldMapper<Coupon.Fragments> {
  override fun map(reader: ResponseReader): Coupon.Fragments {
    // The first Fragments descriptor tells the reader which fragment to read.
    val savingsLineItem: SavingsLineItem? = reader.readFragment(Coupon.Fragments.FIELDS[0]) {
      SavingsLineItem.read(it)
    }
    return Coupon.Fragments(savingsLineItem)
  }
}
