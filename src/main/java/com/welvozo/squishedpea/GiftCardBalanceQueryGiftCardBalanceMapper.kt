/*
 * Maps a reader positioned on a balance object to GiftCardBalance by delegating to its read
 * function, so it keeps the same field order and the same non-null __typename requirement.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GiftCardBalanceQueryGiftCardBalanceMapper : ResponseFieldMapper<GiftCardBalanceQuery.GiftCardBalance> {
  override fun map(reader: ResponseReader): GiftCardBalanceQuery.GiftCardBalance {
    return GiftCardBalanceQuery.GiftCardBalance.read(reader)
  }
}
