/*
 * Adapts AsRegionContent.fromResponse to the ResponseFieldMapper interface, so the library can
 * parse one region fragment from a response reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsRegionContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.AsRegionContent> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.AsRegionContent {
        return GetCMSShopAndEarnCPGBannerQuery.AsRegionContent.Companion.fromResponse(reader)
    }
}
