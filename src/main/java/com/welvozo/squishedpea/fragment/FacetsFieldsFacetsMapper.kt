/*
 * Fits Facets parsing to Apollo's ResponseFieldMapper interface by passing the reader straight to
 * FacetsFields.Facets.read.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsFacetsMapper : ResponseFieldMapper<FacetsFields.Facets> {

    override fun map(reader: ResponseReader): FacetsFields.Facets = FacetsFields.Facets.responseFields.let {
        FacetsFields.Facets.read(
            reader
        )
    }
}
