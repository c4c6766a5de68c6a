/*
 * Turns each element of the adjustments list into an Adjustment through AdjustmentItemReader; a
 * null element throws through the non-null assertion.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdjustmentListReader : (ResponseReader.ListItemReader) -> GetPromoCodeForCurrentOrderQuery.Adjustment
{
    override operator fun invoke(listItemReader: ResponseReader.ListItemReader) =
        listItemReader.readObject(AdjustmentItemReader)!!
}
