/*
 * Writes one AvailableDisplayCoupon out through Apollo's ResponseWriter, field by field, as the
 * mirror of reading it with CartItem.AvailableDisplayCoupon.invoke.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AvailableDisplayCouponMarshaller(val coupon: CartItem.AvailableDisplayCoupon) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index must match the field at that position in FIELDS and be written with that
        // field's type; shifting an index or swapping writeString for writeBoolean would pair
        // values with the wrong response names.
        val fields = CartItem.AvailableDisplayCoupon.FIELDS
        writer.writeString(fields[0], coupon.__typename)
        writer.writeString(fields[1], coupon.title)
        writer.writeString(fields[2], coupon.description)
        writer.writeBoolean(fields[3], coupon.clippingRequired)
        writer.writeString(fields[4], coupon.promotionType)
        writer.writeBoolean(fields[5], coupon.multiQty)
        // maxDiscount is the one Double here, so it alone goes through writeDouble.
        writer.writeDouble(fields[6], coupon.maxDiscount)
        writer.writeBoolean(fields[7], coupon.targeted)
        writer.writeString(fields[8], coupon.id)
        writer.writeBoolean(fields[9], coupon.loaded)
        writer.writeString(fields[10], coupon.startDate)
        writer.writeString(fields[11], coupon.endDate)
    }
}
