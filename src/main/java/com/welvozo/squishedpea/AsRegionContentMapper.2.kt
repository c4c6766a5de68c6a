package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to AsRegionContent.fromReader, so it parses exactly as the nested type does.
 */
class AsRegionContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.AsRegionContent> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.AsRegionContent {
        return GetCmsWithMessageKeyAndTextQuery.AsRegionContent.Companion.fromReader(reader)
    }
}
