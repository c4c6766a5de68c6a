/*
 * Writes each coupon of a nullable list via the list item writer, using the CouponMarshaller
 * nested in SavingsDetailsQuery.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon
import com.welvozo.squishedpea.SavingsDetailsQuery.CouponMarshaller

internal object CouponsListWriter : Function2<List<Coupon?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Coupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // A null coupon passes null to writeObject, so element count matches calls; a null
                // list produces no calls.
                listItemWriter.writeObject(listItem?.let { CouponMarshaller(it) })
            }
        }
    }
}
