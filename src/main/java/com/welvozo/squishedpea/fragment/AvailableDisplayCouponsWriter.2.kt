package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

class AvailableDisplayCouponsWriter: Function2<List<Product.AvailableDisplayCoupon?>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * A null list writes no items; null entries stay as null objects so the list length is kept.
     */
    override fun invoke(items: List<Product.AvailableDisplayCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it?.let { AvailableDisplayCouponMarshaller(it) }) }
    }
}
