/*
 * Wraps CmsContentV2.fromResponse as a ResponseFieldMapper, letting the library parse the query's
 * top-level content object from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CmsContentV2Mapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.CmsContentV2> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.CmsContentV2 {
        return GetCMSShopAndEarnCPGBannerQuery.CmsContentV2.Companion.fromResponse(reader)
    }
}
