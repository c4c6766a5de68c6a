package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for the Data object that repeats the logic of responseFieldMapper. A change to
 * either copy needs the same change in the other.
 */
class DataMapper : ResponseFieldMapper<UpdateCommunicationPrefsV2Mutation.Data> {
    override fun a(reader: RealResponseReader): UpdateCommunicationPrefsV2Mutation.Data {
        return UpdateCommunicationPrefsV2Mutation.Data(
            reader.readList(
                UpdateCommunicationPrefsV2Mutation.Data.RESPONSE_FIELDS[0]
            ) { listItemReader ->
                listItemReader.readObject { reader ->
                    UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2.invoke(reader)
                }
            }
        )
    }
}
