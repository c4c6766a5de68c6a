package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts CartItem.BmsmTier.read to ResponseFieldMapper so a tier is parsed through the shared read
 * logic.
 */
class BmsmTierMapper : ResponseFieldMapper<CartItem.BmsmTier> {
    override fun a(reader: RealResponseReader): CartItem.BmsmTier {
        return CartItem.BmsmTier.read(reader)
    }
}
