/*
 * Function object that parses the orderAdjustment response object into OrderAdjustment for the
 * top-level Data read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrderAdjustmentReader : (ResponseReader) -> GetPromoCodeForCurrentOrderQuery.OrderAdjustment
{
    override operator fun invoke(reader: ResponseReader) =
        GetPromoCodeForCurrentOrderQuery.OrderAdjustment(reader)
}
