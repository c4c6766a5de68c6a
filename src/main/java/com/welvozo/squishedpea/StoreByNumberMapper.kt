/*
 * Exposes StoreByNumber.fromResponse as a ResponseFieldMapper, and that one call parses the whole
 * nested store tree, from the address down to the hours.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StoreByNumberMapper : ResponseFieldMapper<GetStoreByNumberQuery.StoreByNumber> {
  override fun map(reader: ResponseReader): GetStoreByNumberQuery.StoreByNumber {
    return GetStoreByNumberQuery.StoreByNumber.Companion.fromResponse(reader)
  }
}
