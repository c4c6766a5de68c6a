/*
 * Wraps Paging.invoke as a function object that Coupons.invoke passes to readObject for the paging
 * field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Paging

/**
 * Paging.invoke never returns null.
 */
internal object PagingReader : Function1<ResponseReader, Paging> {
    override fun invoke(reader: ResponseReader): Paging = Paging.invoke(reader)
}
