/*
 * Maps a CartItem.WeightRange by delegating directly to CartItem.WeightRange.invoke, with no extra
 * reading or checks.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartItemWeightRangeMapper : ResponseFieldMapper<CartItem.WeightRange> {
    override fun map(reader: ResponseReader): CartItem.WeightRange {
        return CartItem.WeightRange.invoke(reader)
    }
}
