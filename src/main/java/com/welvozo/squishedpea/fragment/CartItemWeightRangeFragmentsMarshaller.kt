/*
 * Writes the wrapped WeightRange fragment back out by handing its marshaller to writeFragment,
 * mirroring what CartItemWeightRangeFragmentsMapper reads.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartItemWeightRangeFragmentsMarshaller(
    private val fragments: CartItem.WeightRange.Fragments,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.weightRange.marshaller())
    }
}
