/*
 * Wraps WeightRange.invoke as a function value so that readFragment in
 * CartItemWeightRangeFragmentsMapper can take it. The companion holds one shared, field-free
 * instance.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class CartItemWeightRangeFragmentsWeightRangeReader : (ResponseReader) -> WeightRange {
    override fun invoke(reader: ResponseReader): WeightRange {
        return WeightRange.invoke(reader)
    }

    companion object {
        val instance: CartItemWeightRangeFragmentsWeightRangeReader = CartItemWeightRangeFragmentsWeightRangeReader()
    }
}
