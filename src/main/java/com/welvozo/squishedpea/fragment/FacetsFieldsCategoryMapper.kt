/*
 * Fits Category parsing to Apollo's ResponseFieldMapper interface by passing the reader straight
 * to FacetsFields.Category.read unchanged.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsCategoryMapper : ResponseFieldMapper<FacetsFields.Category> {

    override fun map(reader: ResponseReader): FacetsFields.Category = FacetsFields.Category.responseFields.let {
        FacetsFields.Category.read(
            reader
        )
    }
}
