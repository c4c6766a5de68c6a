/*
 * Exposes CartItem.BmsmTier.invoke as an Apollo ResponseFieldMapper and leaves all parsing to that
 * function.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BmsmTierMapper : ResponseFieldMapper<CartItem.BmsmTier> {
    override fun map(reader: ResponseReader): CartItem.BmsmTier {
        return CartItem.BmsmTier.invoke(reader)
    }
}
