/*
 * Reverses DataMapper by writing the weeklyAdItemsV2 object under descriptor 0. All of its inner
 * fields are handed off to WeeklyAdItemsV2Marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Data

class DataMarshaller(
    private val data: Data
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(
            Data.fields.get(0),
            WeeklyAdItemsV2Marshaller(data.weeklyAdItemsV2)
        )
    }
}
