package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class FacetsFieldsFacetsMapper : ResponseFieldMapper<FacetsFields.Facets> {

    /**
     * Delegates to Facets.read; any list absent from the response is left null.
     */
    override fun map(reader: RealResponseReader): Any? = FacetsFields.Facets.responseFields.let {
        FacetsFields.Facets.read(
            reader
        )
    }
}
