package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class FacetsFieldsNutritionMapper : ResponseFieldMapper<FacetsFields.Nutrition> {

    /**
     * The field array is fetched but unused; the reader is passed straight to Nutrition.read.
     */
    override fun map(reader: RealResponseReader): Any? = FacetsFields.Nutrition.responseFields.let {
        FacetsFields.Nutrition.read(
            reader
        )
    }
}
