package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.NutritionalInfo

class NutritionalInfoMarshaller(
  val info: NutritionalInfo
) : ResponseFieldMarshaller {
  /**
   * Each index must match NutritionalInfo.FIELDS; the list, number and boolean fields each use
   * their own writer call.
   */
  override fun a(writer: ResponseWriter) {
    val fields = NutritionalInfo.FIELDS
    writer.c(fields[0], info.typename)
    // The attributes list is written element by element through AttributesListWriter.
    writer.b(fields[1], info.attributes, AttributesListWriter)
    writer.g(fields[2], info.nutritionShow)
    writer.e(fields[3], info.ww)
    writer.c(fields[4], info.servingSize)
    writer.c(fields[5], info.servingsPerContainer)
    writer.e(fields[6], info.totalCalories)
    writer.g(fields[7], info.totalCaloriesShow)
    writer.g(fields[8], info.wwShow)
  }
}
