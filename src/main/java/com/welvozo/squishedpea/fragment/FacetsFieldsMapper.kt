/*
 * Fits whole-fragment parsing to Apollo's ResponseFieldMapper interface by passing the reader
 * straight to FacetsFields.read.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsMapper : ResponseFieldMapper<FacetsFields> {

    override fun map(reader: ResponseReader): FacetsFields = FacetsFields.responseFields.let {
        FacetsFields.read(
            reader
        )
    }
}
