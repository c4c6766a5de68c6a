/*
 * Reads the fragments part of a weight range: readFragment on the first fragments field uses
 * WeightRangeFragmentsWeightRangeReader to build the WeightRange, and the result is wrapped in
 * Fragments.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeightRangeFragmentsMapper :
    ResponseFieldMapper<CartProduct.WeightRange.Fragments> {
    override fun map(reader: ResponseReader): CartProduct.WeightRange.Fragments {
        val fragmentsFields = CartProduct.WeightRange.Fragments.fragmentsFields
        val weightRange =
            reader.readFragment(
                fragmentsFields[0],
                WeightRangeFragmentsWeightRangeReader
            )

        // If readFragment returns null, this cast throws, because null cannot be cast to the
        // non-null WeightRange type.
        return CartProduct.WeightRange.Fragments(
            weightRange = weightRange as WeightRange
        )
    }
}
