package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper that reads one ScheduledContentData, keeping null parts.
 */
class ScheduledContentDataMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData> {
    override fun a(reader: RealResponseReader): GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData {
        return GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData.Companion.fromResponse(reader)
    }
}
