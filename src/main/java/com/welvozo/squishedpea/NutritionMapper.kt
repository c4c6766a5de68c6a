/*
 * Maps a ResponseReader to a Nutrition object as a ResponseFieldMapper. It delegates all parsing
 * to Nutrition.fromResponse.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NutritionMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Nutrition> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Nutrition {
        return GetPastPurchaseProductsQuery.Nutrition.fromResponse(reader)
    }
}
