package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mirrors responseFieldMapper() in the query, so the two must change together if Data gains
 * fields.
 */
class DataMapper : ResponseFieldMapper<GetCmsWithMessageKeyAndTextQuery.Data> {
    override fun map(reader: ResponseReader): GetCmsWithMessageKeyAndTextQuery.Data {
        return GetCmsWithMessageKeyAndTextQuery.Data(
            cmsContentV2 = reader.readObject<GetCmsWithMessageKeyAndTextQuery.CmsContentV2>(GetCmsWithMessageKeyAndTextQuery.Data.fields[0]) {
                GetCmsWithMessageKeyAndTextQuery.CmsContentV2.Companion.fromReader(it)
            }
        )
    }
}
