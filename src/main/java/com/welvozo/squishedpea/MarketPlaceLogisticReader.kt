/*
 * Wraps GetOrderHistoryQuery.Logistic.invoke as a Function1 that builds one Logistic from an
 * object reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarketPlaceLogisticReader :
    Function1<ResponseReader, GetOrderHistoryQuery.Logistic> {
  public override fun invoke(reader: ResponseReader): GetOrderHistoryQuery.Logistic =
      GetOrderHistoryQuery.Logistic.invoke(reader)
}
