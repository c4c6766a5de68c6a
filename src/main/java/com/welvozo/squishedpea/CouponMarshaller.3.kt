package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon

class CouponMarshaller(val coupon: Coupon) : ResponseFieldMarshaller {
    override fun a(writer: ResponseWriter) {
        // Writes FIELDS 0 to 2 in index order, then the fragments, keeping the written order equal
        // to FIELDS.
        writer.c(Coupon.FIELDS[0], coupon.__typename)
        writer.c(Coupon.FIELDS[1], coupon.couponId)
        writer.c(Coupon.FIELDS[2], coupon.endDate)
        CouponFragmentsMarshaller(coupon.fragments).a(writer)
    }
}
