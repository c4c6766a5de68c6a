/*
 * Writes one Nutrition through an Apollo ResponseWriter, putting __typename, id and name at the
 * same responseFields indices that Nutrition.read consumes; id goes through the CustomType.ID
 * path.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsNutritionMarshaller(val nutrition: FacetsFields.Nutrition) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.Nutrition.responseFields.run {
            writer.writeString(this[0], nutrition.typename)
            writer.writeCustom(this[1] as ResponseField.CustomTypeField, nutrition.id)
            writer.writeString(this[2], nutrition.name)
        }
    }
}
