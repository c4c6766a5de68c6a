package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to CmsContentV2.fromReader and throws on the same missing required fields.
 */
class CmsContentV2Mapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.CmsContentV2> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.CmsContentV2 {
        return GetCmsWithMessageKeyAndTextQuery.CmsContentV2.Companion.fromReader(reader)
    }
}
