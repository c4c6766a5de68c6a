package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Content.fromReader, which allows a null scheduledContentData.
 */
class ContentMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Content> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Content {
        return GetCmsWithMessageKeyAndTextQuery.Content.Companion.fromReader(reader)
    }
}
