/*
 * Exposes PromotionSaving's companion invoke as a ResponseFieldMapper, so a mapper instance can
 * build PromotionSaving from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.PromotionSaving

class PromotionSavingMapper : ResponseFieldMapper<PromotionSaving> {
    override fun map(reader: ResponseReader): PromotionSaving = PromotionSaving.invoke(reader)
}
