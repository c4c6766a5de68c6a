/*
 * Apollo field mapper that parses one Adjustment from a response reader through Adjustment's
 * companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdjustmentMapper : ResponseFieldMapper<GetPromoCodeForCurrentOrderQuery.Adjustment>
{
    override fun map(reader: ResponseReader) = GetPromoCodeForCurrentOrderQuery.Adjustment(reader)
}
