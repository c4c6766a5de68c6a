/*
 * Fits Brand parsing to Apollo's ResponseFieldMapper interface by passing the reader straight to
 * FacetsFields.Brand.read.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsBrandMapper : ResponseFieldMapper<FacetsFields.Brand> {

    override fun map(reader: ResponseReader): FacetsFields.Brand = FacetsFields.Brand.responseFields.let {
        FacetsFields.Brand.read(
            reader
        )
    }
}
