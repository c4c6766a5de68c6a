/*
 * Maps a response reader to a CartProduct.WeightRange through WeightRange.fromResponse, for
 * callers that need a ResponseFieldMapper.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeightRangeMapper : ResponseFieldMapper<CartProduct.WeightRange> {
    override fun map(reader: ResponseReader): CartProduct.WeightRange {
        val weightRangeFields = CartProduct.WeightRange.weightRangeFields
        return CartProduct.WeightRange.fromResponse(reader)
    }
}
