package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds one BmsmTier from a response reader via its fromResponse.
 */
class BmsmTierMapper: ResponseFieldMapper<CartProduct.BmsmTier> {
    override fun a(reader: RealResponseReader): CartProduct.BmsmTier {
        return CartProduct.BmsmTier.fromResponse(reader)
    }
}
