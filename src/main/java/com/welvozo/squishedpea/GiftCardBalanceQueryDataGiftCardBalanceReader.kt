/*
 * Wraps GiftCardBalance.read as a plain function object, so readObject calls can pass it as the
 * reader for the nested balance object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object GiftCardBalanceQueryDataGiftCardBalanceReader: Function1<ResponseReader, GiftCardBalanceQuery.GiftCardBalance> {
  override fun invoke(reader: ResponseReader): GiftCardBalanceQuery.GiftCardBalance {
    return GiftCardBalanceQuery.GiftCardBalance.read(reader)
  }
}
