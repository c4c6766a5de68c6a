/*
 * Reads one element of a response list as a nested object and turns it into a
 * GetShoppingListQuery.Coupon.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponListItemReader : Function1<ResponseReader.ListItemReader, GetShoppingListQuery.Coupon?> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListQuery.Coupon? =
        reader.readObject { GetShoppingListQuery.Coupon(it) }
}
