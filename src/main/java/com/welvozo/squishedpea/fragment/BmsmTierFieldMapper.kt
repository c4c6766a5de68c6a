/*
 * Adapts Product.BmsmTier's reader-based factory to Apollo's ResponseFieldMapper, so a
 * ResponseReader can be turned into a tier.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BmsmTierFieldMapper : ResponseFieldMapper<Product.BmsmTier> {
    override fun map(reader : ResponseReader) : Product.BmsmTier = Product.BmsmTier.invoke(reader)
}
