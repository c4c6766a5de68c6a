package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Coupon

class CouponMarshaller(
  private val coupon: Coupon
) : ResponseFieldMarshaller {
  /**
   * Field indexes 0 to 20 must stay aligned with Coupon.fields; a shift writes values under the
   * wrong keys.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.c(Coupon.fields[0], coupon.__typename)
    writer.g(Coupon.fields[1], coupon.id)
    writer.c(Coupon.fields[2], coupon.code)
    // A null tags list writes no items, since forEach runs only on a non-null value.
    writer.b(Coupon.fields[3], coupon.tags) { value, listItemWriter ->
      value?.forEach { listItemWriter.a(it) }
    }
    writer.c(Coupon.fields[4], coupon.title)
    writer.c(Coupon.fields[5], coupon.description)
    writer.g(Coupon.fields[6], coupon.discountAmount)
    writer.g(Coupon.fields[7], coupon.maxDiscount)
    writer.g(Coupon.fields[8], coupon.minPurchase)
    writer.h(Coupon.fields[9], coupon.isActive)
    writer.g(Coupon.fields[10], coupon.value)
    writer.c(Coupon.fields[11], coupon.startDate)
    writer.c(Coupon.fields[12], coupon.endDate)
    writer.c(Coupon.fields[13], coupon.imageUrl)
    writer.e(Coupon.fields[14], coupon.quantity)
    writer.c(Coupon.fields[15], coupon.terms)
    writer.c(Coupon.fields[16], coupon.brand)
    writer.c(Coupon.fields[17], coupon.sku)
    writer.c(Coupon.fields[18], coupon.status)
    writer.c(Coupon.fields[19], coupon.type)
    writer.c(Coupon.fields[20], coupon.source)
  }
}
