/*
 * Writes a weight range's fragment data by passing the nested WeightRange's marshaller to
 * writeFragment; WeightRangeMarshaller calls it after the type name.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WeightRangeFragmentsMarshaller(
    private val fragments: CartProduct.WeightRange.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.weightRange.marshaller())
    }
}
