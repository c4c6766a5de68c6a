/*
 * Serializes a nullable list of display coupons for ProductMarshaller's writeList call, writing
 * each element as one object.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailableDisplayCouponsWriter :
    (List<CartProduct.AvailableDisplayCoupon?>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<CartProduct.AvailableDisplayCoupon?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and a null element passes a null marshaller to writeObject.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
        }
    }
}
