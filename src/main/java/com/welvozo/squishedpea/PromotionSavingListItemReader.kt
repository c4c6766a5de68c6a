/*
 * Reads one list element as a PromotionSaving by opening it as an object and delegating to
 * PromotionSavingReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionSavingListItemReader : Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.PromotionSaving> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.PromotionSaving =
        reader.readObject(PromotionSavingReader)
}
