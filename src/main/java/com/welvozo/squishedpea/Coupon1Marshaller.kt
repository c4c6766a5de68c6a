/*
 * Writes one Coupon1 back out through a ResponseWriter. Each property goes under the FIELDS entry
 * at the same position, and the calls run in order from index 0 to 20. If FIELDS is reordered or
 * extended, each property must stay paired with its own index, or values would be written under
 * the wrong field names.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class Coupon1Marshaller(val coupon: GetShoppingListQuery.Coupon1) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      // The string properties use writeString, while discount, expiresAt and isClipped use the
      // calls g, h and e.
      writeString(GetShoppingListQuery.Coupon1.FIELDS[0],coupon.__typename)
      g(GetShoppingListQuery.Coupon1.FIELDS[1],coupon.discount)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[2],coupon.couponId)
      // Each code is written as a string list item in the order it appears in codes. When codes is
      // null, the item lambda writes nothing.
      writeList(GetShoppingListQuery.Coupon1.FIELDS[3],coupon.codes){value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->if (value != null) {for (item in value) {listItemWriter.writeString(item)}}}
      writeString(GetShoppingListQuery.Coupon1.FIELDS[4],coupon.title)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[5],coupon.description)
      g(GetShoppingListQuery.Coupon1.FIELDS[6],coupon.discountAmount)
      g(GetShoppingListQuery.Coupon1.FIELDS[7],coupon.minimumSpend)
      g(GetShoppingListQuery.Coupon1.FIELDS[8],coupon.maximumDiscount)
      h(GetShoppingListQuery.Coupon1.FIELDS[9],coupon.expiresAt)
      g(GetShoppingListQuery.Coupon1.FIELDS[10],coupon.usageLimit)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[11],coupon.imageUrl)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[12],coupon.landingUrl)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[13],coupon.termsUrl)
      e(GetShoppingListQuery.Coupon1.FIELDS[14],coupon.isClipped)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[15],coupon.status)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[16],coupon.startDate)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[17],coupon.endDate)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[18],coupon.category)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[19],coupon.type)
      writeString(GetShoppingListQuery.Coupon1.FIELDS[20],coupon.brandName)
    }
  }
}
