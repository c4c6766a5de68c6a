package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper that reads one RegionContent, including its fragment.
 */
class RegionContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.RegionContent> {
    override fun a(reader: RealResponseReader): GetCMSShopAndEarnCPGBannerQuery.RegionContent {
        return GetCMSShopAndEarnCPGBannerQuery.RegionContent.Companion.fromResponse(reader)
    }
}
