/*
 * Sends a coupon's fragment content to a response writer through the savings line item's
 * marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon

class CouponFragmentsMarshaller(val fragments: Coupon.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // With a null savingsLineItem, writeFragment receives null.
        writer.writeFragment(fragments.savingsLineItem?.marshaller())
    }
}
