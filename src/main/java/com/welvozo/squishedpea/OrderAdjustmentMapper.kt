/*
 * Apollo field mapper that parses an OrderAdjustment through its companion invoke, which also
 * reads the nested adjustments.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderAdjustmentMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.OrderAdjustment>
{
    override fun map(reader: ResponseReader): GetPromoCodeForCurrentOrderQuery.OrderAdjustment =
        GetPromoCodeForCurrentOrderQuery.OrderAdjustment(reader)
}
