/*
 * Reads one list element as a CartProduct.AvailableDisplayCoupon, handing
 * AvailableDisplayCouponReader to the list item reader's readObject call so it builds the object.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartProduct.AvailableDisplayCouponReader

internal object AvailableDisplayCouponsListItemReader : Function1<ResponseReader.ListItemReader, CartProduct.AvailableDisplayCoupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartProduct.AvailableDisplayCoupon {
        return reader.readObject(AvailableDisplayCouponReader)
    }
}
