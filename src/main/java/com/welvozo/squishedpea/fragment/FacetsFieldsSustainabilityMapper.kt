/*
 * Fits Sustainability parsing to Apollo's ResponseFieldMapper interface by passing the reader
 * straight to FacetsFields.Sustainability.read unchanged.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsSustainabilityMapper : ResponseFieldMapper<FacetsFields.Sustainability> {

    override fun map(reader: ResponseReader): FacetsFields.Sustainability = FacetsFields.Sustainability.responseFields.let {
        FacetsFields.Sustainability.read(
            reader
        )
    }
}
