package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.Data

/**
 * This mapper builds the whole query Data by handing the reader to Data.invoke.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): Data {
        return Data.invoke(reader)
    }
}
