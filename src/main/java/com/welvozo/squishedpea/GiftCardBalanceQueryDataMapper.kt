/*
 * Maps a response reader to GiftCardBalanceQuery.Data by reading the giftCardBalance object at
 * Data's first response field. These are the same steps as the query's own responseFieldMapper,
 * and a null field yields Data with a null balance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GiftCardBalanceQueryDataMapper : ResponseFieldMapper<GiftCardBalanceQuery.Data> {
  override fun map(reader: ResponseReader): GiftCardBalanceQuery.Data {
    val giftCardBalance = reader.readObject<GiftCardBalanceQuery.GiftCardBalance>(
        GiftCardBalanceQuery.Data.RESPONSE_FIELDS[0], GiftCardBalanceQueryDataGiftCardBalanceReader)
    return GiftCardBalanceQuery.Data(giftCardBalance)
  }
}
