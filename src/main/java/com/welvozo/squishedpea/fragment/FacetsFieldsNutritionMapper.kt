/*
 * Fits Nutrition parsing to Apollo's ResponseFieldMapper interface by passing the reader straight
 * to FacetsFields.Nutrition.read unchanged.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FacetsFieldsNutritionMapper : ResponseFieldMapper<FacetsFields.Nutrition> {

    override fun map(reader: ResponseReader): FacetsFields.Nutrition = FacetsFields.Nutrition.responseFields.let {
        FacetsFields.Nutrition.read(
            reader
        )
    }
}
