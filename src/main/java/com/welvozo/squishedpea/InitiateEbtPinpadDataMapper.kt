/*
 * Builds the mutation's Data by reading its single top-level field as an object, handing the
 * nested fields to the shared reader instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InitiateEbtPinpadDataMapper : ResponseFieldMapper<InitiateEbtPinpadMutation.Data> {
    override fun map(reader: ResponseReader): InitiateEbtPinpadMutation.Data {
        return InitiateEbtPinpadMutation.Data(reader.readObject(InitiateEbtPinpadMutation.Data.FIELDS[0], InitiateEbtPinpadReader.INSTANCE))
    }
}
