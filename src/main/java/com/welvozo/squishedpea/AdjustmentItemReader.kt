/*
 * Function object that builds an Adjustment from a response reader by delegating to Adjustment's
 * companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdjustmentItemReader : (ResponseReader) -> GetPromoCodeForCurrentOrderQuery.Adjustment
{
    override operator fun invoke(reader: ResponseReader): GetPromoCodeForCurrentOrderQuery.Adjustment =
        GetPromoCodeForCurrentOrderQuery.Adjustment(reader)
}
