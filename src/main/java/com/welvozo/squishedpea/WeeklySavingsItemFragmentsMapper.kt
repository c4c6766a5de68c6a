/*
 * Reads the SavingsLineItem fragment of a weekly savings item. It hands the first fragment field
 * to SavingsLineItemReader and wraps the result in Fragments.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem.Fragments
import com.welvozo.squishedpea.fragment.SavingsLineItem

class WeeklySavingsItemFragmentsMapper  : ResponseFieldMapper<Fragments> {
    override fun map(reader: ResponseReader): Fragments {
        // The nullable cast on the read result lets a fragment that is not present reach Fragments
        // as null.
        return Fragments.FRAGMENTS_FIELDS.let { responseFields ->
            val savingsLineItem = reader.readFragment(responseFields[0], SavingsLineItemReader.instance) as SavingsLineItem?
            Fragments(savingsLineItem)
        }
    }
}
