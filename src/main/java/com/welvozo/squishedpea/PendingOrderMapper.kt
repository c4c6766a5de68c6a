/*
 * Apollo ResponseFieldMapper for PendingOrder; map returns exactly what PendingOrder.invoke builds
 * from the reader, adding no logic of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.PendingOrder

public class PendingOrderMapper : ResponseFieldMapper<PendingOrder> {
  public override fun map(reader: ResponseReader): PendingOrder {
    val field = PendingOrder.FIELDS

    return PendingOrder.invoke(reader)
  }
}
