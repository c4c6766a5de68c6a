/*
 * Writes a nullable list of expiring coupons through a list item writer, wrapping each coupon in
 * ExpiringCouponMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.ExpiringCoupon

internal object ExpiringCouponsListWriter : Function2<List<ExpiringCoupon?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ExpiringCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // The let runs only for non-null elements; a null element still triggers
                // writeObject with null.
                listItemWriter.writeObject(listItem?.let { ExpiringCouponMarshaller(it) })
            }
        }
    }
}
