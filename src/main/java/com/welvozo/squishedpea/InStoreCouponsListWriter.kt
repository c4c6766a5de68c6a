/*
 * Serializes in-store coupons one by one into the list item writer through
 * InStoreCouponMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.InStoreCoupon

internal object InStoreCouponsListWriter : Function2<List<InStoreCoupon?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<InStoreCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // Null elements yield writeObject(null) rather than being dropped; a null list
                // skips the loop entirely.
                listItemWriter.writeObject(listItem?.let { InStoreCouponMarshaller(it) })
            }
        }
    }
}
