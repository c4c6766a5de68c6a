/*
 * Wraps ScheduledContentData.fromResponse as a ResponseFieldMapper, so the library can parse a
 * content entry's scheduled data together with its parts list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ScheduledContentDataMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData {
        return GetCMSShopAndEarnCPGBannerQuery.ScheduledContentData.Companion.fromResponse(reader)
    }
}
