/*
 * Serializes an applied coupon into one writer: the type name string first, then its fragment
 * fields through the fragments marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.AppliedCoupon

class AppliedCouponMarshaller(val coupon: AppliedCoupon) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // FIELDS[0] is the field descriptor paired with the __typename value here.
        writer.writeString(AppliedCoupon.FIELDS[0], coupon.__typename)
        AppliedCouponFragmentsMarshaller(coupon.fragments).marshal(writer)
    }
}
