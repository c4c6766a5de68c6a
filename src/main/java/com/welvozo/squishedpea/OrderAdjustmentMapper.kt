package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for OrderAdjustment, delegating to the companion invoke and its __typename
 * check.
 */
class OrderAdjustmentMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.OrderAdjustment>
{
    override fun a(reader: RealResponseReader): GetPromoCodeForCurrentOrderQuery.OrderAdjustment =
        GetPromoCodeForCurrentOrderQuery.OrderAdjustment(reader)
}
