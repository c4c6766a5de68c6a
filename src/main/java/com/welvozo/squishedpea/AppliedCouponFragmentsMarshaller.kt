/*
 * Writes an applied coupon's fragment data to a response writer, using the savings line item's own
 * marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.AppliedCoupon

class AppliedCouponFragmentsMarshaller(val fragments: AppliedCoupon.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // A null savingsLineItem passes null to writeFragment through the safe call.
        writer.writeFragment(fragments.savingsLineItem?.marshaller())
    }
}
