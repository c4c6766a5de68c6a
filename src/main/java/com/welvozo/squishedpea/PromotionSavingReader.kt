/*
 * Function object turning a ResponseReader into a PromotionSaving by delegating to
 * PromotionSaving.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionSavingReader : Function1<ResponseReader, SavingsDetailsQuery.PromotionSaving> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.PromotionSaving = SavingsDetailsQuery.PromotionSaving.invoke(reader)
}
