package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper that reads one AsRegionContent through its companion fromResponse.
 */
class AsRegionContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.AsRegionContent> {
    override fun a(reader: RealResponseReader): GetCMSShopAndEarnCPGBannerQuery.AsRegionContent {
        return GetCMSShopAndEarnCPGBannerQuery.AsRegionContent.Companion.fromResponse(reader)
    }
}
