package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Same mapping as the query's own mapper: the root orderAdjustment field, read via
 * DataOrderAdjustmentReader.
 */
class DataMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.Data>
{
    override fun a(reader: RealResponseReader): GetPromoCodeForCurrentOrderQuery.Data =
        GetPromoCodeForCurrentOrderQuery.Data(reader.e(GetPromoCodeForCurrentOrderQuery.Data.FIELDS[0], DataOrderAdjustmentReader))
}
