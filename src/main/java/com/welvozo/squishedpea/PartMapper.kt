/*
 * Lets the library parse one Part by forwarding the reader to Part.fromResponse through the
 * ResponseFieldMapper interface.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PartMapper : ResponseFieldMapper<GetCMSShopAndEarnCPGBannerQuery.Part> {
    override fun map(reader: ResponseReader): GetCMSShopAndEarnCPGBannerQuery.Part {
        return GetCMSShopAndEarnCPGBannerQuery.Part.Companion.fromResponse(reader)
    }
}
