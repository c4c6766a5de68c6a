package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data from the top-level cmsContentV2 field; this repeats the parsing of the query's own
 * mapper, so both must change together.
 */
class DataMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Data> {
    override fun a(reader: RealResponseReader): GetCMSShopAndEarnCPGBannerQuery.Data {
        return GetCMSShopAndEarnCPGBannerQuery.Data(
            cmsContentV2 = reader.e(GetCMSShopAndEarnCPGBannerQuery.Data.Companion.fields[0], object :
                Function1<ResponseReader, GetCMSShopAndEarnCPGBannerQuery.CmsContentV2> {
                override fun invoke(p1: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.CmsContentV2 {
                    return GetCMSShopAndEarnCPGBannerQuery.CmsContentV2.Companion.fromResponse(p1)
                }
            })
        )
    }
}
