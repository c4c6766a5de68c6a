package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for the whole response. It builds Data from the reader.
 */
class DataMapper : ResponseFieldMapper<GetStoreByNumberQuery.Data> {
  override fun a(reader: RealResponseReader): GetStoreByNumberQuery.Data {
    // Repeats the body of Data.fromResponse inline. A change to Data.FIELDS or to the parsing must
    // be made in both places.
    return GetStoreByNumberQuery.Data(
      storeByNumber = reader.readObject(
        GetStoreByNumberQuery.Data.FIELDS[0]) { _reader: ResponseReader -> GetStoreByNumberQuery.StoreByNumber.Companion.fromResponse( _reader) }
    )
  }
}
