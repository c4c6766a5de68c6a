package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads field 0 as a list, parsing each element with OrderHistoryReader.
 */
class DataMapper : ResponseFieldMapper<GetOrderHistoryQuery.Data> {
    override fun map(reader: ResponseReader): GetOrderHistoryQuery.Data =
            GetOrderHistoryQuery.Data(reader.readList(GetOrderHistoryQuery.Data.RESPONSE_FIELDS[0], OrderHistoryReader))
}
