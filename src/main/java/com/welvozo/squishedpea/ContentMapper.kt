package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper that reads one Content through its companion fromResponse.
 */
class ContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Content> {
    override fun a(reader: RealResponseReader): GetCMSShopAndEarnCPGBannerQuery.Content {
        return GetCMSShopAndEarnCPGBannerQuery.Content.Companion.fromResponse(reader)
    }
}
