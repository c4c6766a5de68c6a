/*
 * Stateless function object that builds a PastPurchaseProductsV2 from a reader via
 * PastPurchaseProductsV2.fromResponse, usable anywhere a reader-to-object function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.PastPurchaseProductsV2

internal object PastPurchaseProductsV2Reader : Function1<ResponseReader, PastPurchaseProductsV2> {
  override fun invoke(reader: ResponseReader): PastPurchaseProductsV2 = PastPurchaseProductsV2.fromResponse(reader)
}
