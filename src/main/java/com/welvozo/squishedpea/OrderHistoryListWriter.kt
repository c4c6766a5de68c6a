/*
 * Writes the orderHistory list item by item, giving each element to writeObject as an
 * OrderHistoryMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrderHistoryListWriter : Function2<List<GetOrderHistoryQuery.OrderHistory?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<GetOrderHistoryQuery.OrderHistory?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing. Null elements still reach writeObject, as a null marshaller,
    // instead of being dropped.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.let { OrderHistoryMarshaller(it) })
    }
  }
}
