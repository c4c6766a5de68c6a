package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps a weight range response by delegating to Product.WeightRange.fromReader.
 */
class WeightRangeMapper : ResponseFieldMapper<Product.WeightRange> {

    override fun a(reader: RealResponseReader): Product.WeightRange {
        val fields = Product.WeightRange.FIELDS
        return Product.WeightRange.fromReader(reader)
    }
}
