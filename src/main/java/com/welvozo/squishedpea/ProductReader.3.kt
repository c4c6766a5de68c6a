/*
 * Builds a Product by passing the whole response reader straight to the Product constructor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductReader : Function1<ResponseReader, GetWeeklyAdItemsQuery.Product> {
  override fun invoke(p1: ResponseReader): GetWeeklyAdItemsQuery.Product =
      GetWeeklyAdItemsQuery.Product(p1)
}
