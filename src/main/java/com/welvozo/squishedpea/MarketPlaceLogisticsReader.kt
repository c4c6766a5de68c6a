/*
 * Reads one logistics list element as a nested object through MarketPlaceLogisticReader; the
 * declared result type allows a null element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarketPlaceLogisticsReader :
    Function1<ResponseReader.ListItemReader, GetOrderHistoryQuery.Logistic?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GetOrderHistoryQuery.Logistic? =
      reader.readObject(MarketPlaceLogisticReader)
}
