/*
 * Reads the weightRange fragment of a CartItem.WeightRange and wraps it in Fragments, using the
 * shared reader instance to parse the fragment body.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartItemWeightRangeFragmentsMapper : ResponseFieldMapper<CartItem.WeightRange.Fragments> {
    override fun map(reader: ResponseReader): CartItem.WeightRange.Fragments {
        // The !! makes a null fragment result throw NullPointerException, so Fragments is never
        // built without a WeightRange.
        val weightRange = reader.readFragment(
            field = CartItem.WeightRange.Fragments.FIELDS[0],
            block = CartItemWeightRangeFragmentsWeightRangeReader.instance
        )!!
        return CartItem.WeightRange.Fragments(weightRange = weightRange as WeightRange)
    }
}
