/*
 * Forwards a reader to RegionContent.fromResponse, giving the library a ResponseFieldMapper for a
 * single regionContents entry and its fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RegionContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.RegionContent> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.RegionContent {
        return GetCMSShopAndEarnCPGBannerQuery.RegionContent.Companion.fromResponse(reader)
    }
}
