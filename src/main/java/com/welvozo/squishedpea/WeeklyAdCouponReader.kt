/*
 * Builds a GetShoppingListQuery.Coupon1 from a response reader by returning what
 * GetShoppingListQuery.Coupon1.invoke reads from it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeeklyAdCouponReader : Function1<ResponseReader, GetShoppingListQuery.Coupon1?> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.Coupon1? =
        GetShoppingListQuery.Coupon1.RESPONSE_FIELDS.let { GetShoppingListQuery.Coupon1.invoke(reader) }
}
