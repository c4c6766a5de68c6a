/*
 * Reads a promotion saving's fragments: the savings line item is read with FIELDS[0] and
 * SavingsLineItemReader, then wrapped in Fragments.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.PromotionSaving.Fragments

class PromotionSavingFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(reader: ResponseReader): Fragments {
        val savingsLineItem = reader.readFragment(Fragments.FIELDS[0], SavingsLineItemReader)
        return Fragments(savingsLineItem)
    }
}
