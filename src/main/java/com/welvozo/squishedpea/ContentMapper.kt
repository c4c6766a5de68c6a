/*
 * Exposes Content.fromResponse through the ResponseFieldMapper interface, so a single contents
 * entry can be parsed from any reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Content> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Content {
        return GetCMSShopAndEarnCPGBannerQuery.Content.Companion.fromResponse(reader)
    }
}
