package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Part.fromReader. Only __typename is required.
 */
class PartMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Part> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Part {
        return GetCmsWithMessageKeyAndTextQuery.Part.Companion.fromReader(reader)
    }
}
