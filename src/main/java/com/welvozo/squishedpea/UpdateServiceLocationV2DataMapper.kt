/*
 * Parses the mutation's top-level response by reading the single updateServiceLocationV2 object
 * field through UpdateServiceLocationV2Reader and wrapping the possibly null result in Data, the
 * same work the mutation's responseFieldMapper does.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateServiceLocationV2DataMapper : ResponseFieldMapper<UpdateServiceLocationV2Mutation.Data> {
    override fun map(reader: ResponseReader): UpdateServiceLocationV2Mutation.Data {
        return UpdateServiceLocationV2Mutation.Data(reader.readObject(
                UpdateServiceLocationV2Mutation.Data.RESPONSE_FIELDS[0],
                UpdateServiceLocationV2Reader
        ))
    }
}
