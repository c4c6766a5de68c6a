package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds an Adjustment from a reader; the constructor invoke throws if __typename is absent.
 */
class AdjustmentMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.Adjustment>
{
    override fun a(reader: RealResponseReader) = GetPromoCodeForCurrentOrderQuery.Adjustment(reader)
}
