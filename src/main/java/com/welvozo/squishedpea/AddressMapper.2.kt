package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper that parses a standalone Address from a reader.
 */
class AddressMapper : ResponseFieldMapper<GetStoreByNumberQuery.Address> {
  /**
   * Delegates to Address.fromResponse, so a missing __typename throws in the same way.
   */
  override fun a(reader: RealResponseReader): GetStoreByNumberQuery.Address {
    return GetStoreByNumberQuery.Address.Companion.fromResponse(reader)
  }
}
