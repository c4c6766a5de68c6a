/*
 * Serializes a Product.AvailableDisplayCoupon through an Apollo ResponseWriter. Each of its twelve
 * properties is paired with the FIELDS entry at the same position, using the write call that
 * matches the property's type.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class AvailableDisplayCouponFieldMarshaller(
    @JvmField val coupon : @kotlin.jvm.JvmSuppressWildcards Product.AvailableDisplayCoupon
) : ResponseFieldMarshaller {
    override fun marshal(
        writer : ResponseWriter
    ) {
        // Positions 0 to 11 follow the order of Product.AvailableDisplayCoupon.FIELDS. The start
        // and end dates are written with writeString, so they go out as plain strings.
        val `$fields` = Product.AvailableDisplayCoupon.FIELDS
        writer.writeString(`$fields`[0], coupon.__typename)
        writer.writeString(`$fields`[1], coupon.title)
        writer.writeString(`$fields`[2], coupon.description)
        writer.writeBoolean(`$fields`[3], coupon.clippingRequired)
        writer.writeString(`$fields`[4], coupon.promotionType)
        writer.writeBoolean(`$fields`[5], coupon.multiQty)
        writer.writeDouble(`$fields`[6], coupon.maxDiscount)
        writer.writeBoolean(`$fields`[7], coupon.targeted)
        writer.writeString(`$fields`[8], coupon.id)
        writer.writeBoolean(`$fields`[9], coupon.loaded)
        writer.writeString(`$fields`[10], coupon.startDate)
        writer.writeString(`$fields`[11], coupon.endDate)
    }
}
