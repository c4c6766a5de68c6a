/*
 * Parses one list element as a Nutrition object, delegating the nested object's fields to
 * FacetNutritionReader, so a Nutrition list is read item by item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Nutrition

internal object FacetNutritionListItemReader : Function1<ResponseReader.ListItemReader, Nutrition> {
  override fun invoke(reader: ResponseReader.ListItemReader): Nutrition {
    return reader.readObject(FacetNutritionReader)
  }
}
