/*
 * Wraps Coupons.invoke as a function object that Data's mappers pass to readObject for the coupons
 * field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Coupons

/**
 * Coupons.invoke never returns null.
 */
internal object CouponsReader : Function1<ResponseReader, Coupons> {
    override fun invoke(reader: ResponseReader): Coupons = Coupons.invoke(reader)
}
