/*
 * Exposes the Address factory through Apollo's ResponseFieldMapper interface; map passes the whole
 * reader to Address.invoke and adds no logic of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryAddressMapper : ResponseFieldMapper<GetOrderHistoryQuery.Address> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.Address = GetOrderHistoryQuery.Address.invoke(reader)
}
