package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class WeightRangeFragmentsMapper: ResponseFieldMapper<Product.WeightRange.Fragments> {
    /**
     * Reads the weight range fragment stored under the first Fragments field.
     */
    override fun a(reader: RealResponseReader): Product.WeightRange.Fragments {
        val fields = Product.WeightRange.Fragments.FIELDS
        // The weight range fragment is required here; a missing value throws a
        // NullPointerException.
        val weightRange = reader.a(fields[0],WeightRangeFieldReader())!!
        return Product.WeightRange.Fragments(weightRange)
    }
}
