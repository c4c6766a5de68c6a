package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to ScheduledContentData.fromReader, which keeps null entries in parts.
 */
class ScheduledContentDataMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.ScheduledContentData> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.ScheduledContentData {
        return GetCmsWithMessageKeyAndTextQuery.ScheduledContentData.Companion.fromReader(reader)
    }
}
