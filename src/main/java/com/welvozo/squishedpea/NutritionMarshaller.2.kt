package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NutritionMarshaller(
  val nutrition: GetProductsQuery.Nutrition
) : ResponseFieldMarshaller {
  override fun a(writer: ResponseWriter) {
    // Writes follow FIELDS order; index 1 is cast because the id needs its custom-type adapter.
    val `$fields` = GetProductsQuery.Nutrition.FIELDS
    writer.c(`$fields`[0], nutrition.typename)
    writer.a(`$fields`[1] as ResponseField.CustomTypeField, nutrition.id)
    writer.c(`$fields`[2], nutrition.name)
  }
}
