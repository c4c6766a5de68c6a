/*
 * Wraps GetOrderHistoryQuery.Address.invoke as a Function1 singleton, handing the reader straight
 * through and returning its result unchanged.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerAddressReader : Function1<ResponseReader, GetOrderHistoryQuery.Address?> {
  public override fun invoke(reader: ResponseReader): GetOrderHistoryQuery.Address? =
      GetOrderHistoryQuery.Address.invoke(reader)
}
