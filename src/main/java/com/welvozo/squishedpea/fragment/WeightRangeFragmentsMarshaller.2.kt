package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WeightRangeFragmentsMarshaller: ResponseFieldMarshaller {
    private lateinit var fragments: Product.WeightRange.Fragments

    constructor(fragments: Product.WeightRange.Fragments) {
        this.fragments = fragments
    }

    /**
     * Writes the fragment inline through its own marshaller, so its fields go at the same level as
     * the parent's fields rather than under a nested key.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.weightRange.marshaller())
    }
}
