/*
 * Builds the query's Data result by reading the object at the first declared response field with
 * OrderSavingsReader, then wrapping it in Data.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
        return Data.RESPONSE_FIELDS.let { responseFields ->
            val ordersavings = reader.readObject(responseFields[0], OrderSavingsReader.instance)
            // Data receives exactly what readObject returned for that field.
            Data(ordersavings)
        }
    }
}
