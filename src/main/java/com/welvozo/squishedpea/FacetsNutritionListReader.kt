/*
 * Reads one entry of a nutrition list: readObject gives the nested object reader to
 * FacetsNutritionReader and returns the Nutrition, which may be null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Nutrition

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsNutritionListReader : Function1<ResponseReader.ListItemReader, Nutrition?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Nutrition? {
    return reader.readObject(FacetsNutritionReader)
  }
}
