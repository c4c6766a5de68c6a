package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds a Nutrition from the reader by passing it straight to Nutrition.fromResponse.
 */
class NutritionMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Nutrition> {
    override fun a(reader: RealResponseReader): GetPastPurchaseProductsQuery.Nutrition {
        return GetPastPurchaseProductsQuery.Nutrition.fromResponse(reader)
    }
}
