package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WeightRangeMarshaller: ResponseFieldMarshaller {
    private lateinit var range: Product.WeightRange

    constructor(range: Product.WeightRange) {
        this.range = range
    }

    /**
     * The typename goes first, then the fragment fields are written into the same writer.
     */
    override fun marshal(writer: ResponseWriter) {
        val fields = Product.WeightRange.FIELDS
        writer.writeString(fields[0], range.__typename)
        WeightRangeFragmentsMarshaller(this.range.fragments).marshal(writer)
    }
}
