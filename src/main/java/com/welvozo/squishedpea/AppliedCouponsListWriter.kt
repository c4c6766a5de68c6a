/*
 * Writes a nullable list of applied coupons through an Apollo list item writer, with one
 * writeObject call per element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.AppliedCoupon

internal object AppliedCouponsListWriter : Function2<List<AppliedCoupon?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AppliedCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // Null elements pass null to writeObject instead of being skipped, and a null list
                // writes nothing here.
                listItemWriter.writeObject(listItem?.let { AppliedCouponMarshaller(it) })
            }
        }
    }
}
