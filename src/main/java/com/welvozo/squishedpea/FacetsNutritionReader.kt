/*
 * A singleton function that builds a Nutrition from a reader through Nutrition's invoke;
 * FacetsNutritionListReader hands it to readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Nutrition

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsNutritionReader : Function1<ResponseReader, Nutrition> {
  override fun invoke(reader: ResponseReader): Nutrition {
    return Nutrition.invoke(reader)
  }
}
