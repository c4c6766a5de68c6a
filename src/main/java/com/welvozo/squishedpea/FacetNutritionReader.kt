/*
 * Stateless function object that creates a Nutrition via Nutrition.fromResponse;
 * FacetNutritionListItemReader supplies it to readObject for each list entry.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Nutrition

internal object FacetNutritionReader : Function1<ResponseReader, Nutrition> {
  override fun invoke(reader: ResponseReader): Nutrition = Nutrition.fromResponse(reader)
}
