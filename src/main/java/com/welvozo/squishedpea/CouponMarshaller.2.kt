/*
 * Serialises a Coupon into an Apollo ResponseWriter by writing each of its properties under the
 * descriptor at the same index in Coupon.fields, covering indices 0 through 20. Scalar properties
 * go through the typed write call, and the tags list goes through a list callback.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Coupon

class CouponMarshaller(
  private val coupon: Coupon
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Every index below is tied to the position of its descriptor in Coupon.fields. Adding,
    // removing or reordering a field there means renumbering these calls in the same way.
    writer.writeString(Coupon.fields[0], coupon.__typename)
    writer.writeDouble(Coupon.fields[1], coupon.id)
    writer.writeString(Coupon.fields[2], coupon.code)
    // When tags is null, the callback writes no items. Otherwise each element is written as a
    // string in list order.
    writer.writeList(Coupon.fields[3], coupon.tags) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
    writer.writeString(Coupon.fields[4], coupon.title)
    writer.writeString(Coupon.fields[5], coupon.description)
    writer.writeDouble(Coupon.fields[6], coupon.discountAmount)
    writer.writeDouble(Coupon.fields[7], coupon.maxDiscount)
    writer.writeDouble(Coupon.fields[8], coupon.minPurchase)
    // A boolean property goes through writeBoolean. The other properties each use the call that
    // matches their declared kind.
    writer.writeBoolean(Coupon.fields[9], coupon.isActive)
    writer.writeDouble(Coupon.fields[10], coupon.value)
    writer.writeString(Coupon.fields[11], coupon.startDate)
    writer.writeString(Coupon.fields[12], coupon.endDate)
    writer.writeString(Coupon.fields[13], coupon.imageUrl)
    writer.writeInt(Coupon.fields[14], coupon.quantity)
    writer.writeString(Coupon.fields[15], coupon.terms)
    writer.writeString(Coupon.fields[16], coupon.brand)
    writer.writeString(Coupon.fields[17], coupon.sku)
    writer.writeString(Coupon.fields[18], coupon.status)
    writer.writeString(Coupon.fields[19], coupon.type)
    writer.writeString(Coupon.fields[20], coupon.source)
  }
}
