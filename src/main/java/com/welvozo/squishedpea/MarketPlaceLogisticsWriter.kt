/*
 * Writes a list of Logistic values item by item, wrapping each one in a LogisticMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MarketPlaceLogisticsWriter : Function2<List<GetOrderHistoryQuery.Logistic?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GetOrderHistoryQuery.Logistic?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items at all. A null element is passed on as a null marshaller rather
    // than skipped.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.let { LogisticMarshaller(it) })
    }
  }
}
