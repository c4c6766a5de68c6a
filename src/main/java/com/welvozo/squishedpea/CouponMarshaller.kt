package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a coupon back out field by field; each value goes to the FIELDS slot of the same index.
 */
class CouponMarshaller(val coupon: GetShoppingListQuery.Coupon) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      // The write order follows FIELDS indices 0 through 20, so adding or moving a field means
      // updating both the array and this sequence.
      writeString(GetShoppingListQuery.Coupon.FIELDS[0],coupon.__typename)
      g(GetShoppingListQuery.Coupon.FIELDS[1],coupon.discount)
      writeString(GetShoppingListQuery.Coupon.FIELDS[2],coupon.couponId)
      // A null codes list writes nothing for its items, while an empty list writes zero items;
      // each string goes through the one-letter item writer.
      writeList(GetShoppingListQuery.Coupon.FIELDS[3],coupon.codes){value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->if (value != null) {for (item in value) {listItemWriter.writeString(item)}}}
      writeString(GetShoppingListQuery.Coupon.FIELDS[4],coupon.title)
      writeString(GetShoppingListQuery.Coupon.FIELDS[5],coupon.description)
      g(GetShoppingListQuery.Coupon.FIELDS[6],coupon.discountAmount)
      g(GetShoppingListQuery.Coupon.FIELDS[7],coupon.minimumSpend)
      g(GetShoppingListQuery.Coupon.FIELDS[8],coupon.maximumDiscount)
      // Only expiresAt uses h, so it is written differently from the other scalar fields here.
      h(GetShoppingListQuery.Coupon.FIELDS[9],coupon.expiresAt)
      g(GetShoppingListQuery.Coupon.FIELDS[10],coupon.usageLimit)
      writeString(GetShoppingListQuery.Coupon.FIELDS[11],coupon.imageUrl)
      writeString(GetShoppingListQuery.Coupon.FIELDS[12],coupon.landingUrl)
      writeString(GetShoppingListQuery.Coupon.FIELDS[13],coupon.termsUrl)
      // isClipped, like the pagination flags elsewhere, goes through e rather than writeString.
      e(GetShoppingListQuery.Coupon.FIELDS[14],coupon.isClipped)
      writeString(GetShoppingListQuery.Coupon.FIELDS[15],coupon.status)
      writeString(GetShoppingListQuery.Coupon.FIELDS[16],coupon.startDate)
      writeString(GetShoppingListQuery.Coupon.FIELDS[17],coupon.endDate)
      writeString(GetShoppingListQuery.Coupon.FIELDS[18],coupon.category)
      writeString(GetShoppingListQuery.Coupon.FIELDS[19],coupon.type)
      writeString(GetShoppingListQuery.Coupon.FIELDS[20],coupon.brandName)
    }
  }
}
