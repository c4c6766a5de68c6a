/*
 * Writes a CartProduct.WeightRange as its __typename followed by its fragment data, which reverses
 * the reading done by WeightRangeMapper.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WeightRangeMarshaller(
    private val weightRange: CartProduct.WeightRange
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val weightRangeFields = CartProduct.WeightRange.weightRangeFields
        writer.writeString(weightRangeFields[0], weightRange.__typename)
        // Fragments go after the type name on the same writer; apply only makes the writer
        // available as this for the nested marshaller.
        val fragments = weightRange.fragments
        writer.apply {
            WeightRangeFragmentsMarshaller(fragments).marshal(this)
        }
    }
}
