package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to RegionContent.fromReader, whose fragment is null on a type mismatch.
 */
class RegionContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.RegionContent> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.RegionContent {
        return GetCmsWithMessageKeyAndTextQuery.RegionContent.Companion.fromReader(reader)
    }
}
