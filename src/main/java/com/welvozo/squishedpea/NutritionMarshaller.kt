/*
 * Writes a Nutrition object back out as three response fields: typename, id and name. Each is
 * written under the RESPONSE_FIELDS descriptor at the matching index.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NutritionMarshaller(
    private val nutrition: GetPastPurchaseProductsQuery.Nutrition
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetPastPurchaseProductsQuery.Nutrition.RESPONSE_FIELDS[0], nutrition.typename)
        // The descriptor at index 1 must be a CustomTypeField, or this cast throws. The id is
        // written through the custom-type path, not as a plain string.
        writer.writeCustom(GetPastPurchaseProductsQuery.Nutrition.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, nutrition.id)
        writer.writeString(GetPastPurchaseProductsQuery.Nutrition.RESPONSE_FIELDS[2], nutrition.name)
    }
}
