/*
 * Writes a promotion saving's fragments back out; when savingsLineItem is null, the safe call
 * hands writeFragment null instead of a marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.PromotionSaving.Fragments

class PromotionSavingFragmentsMarshaller(private val fragments: Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(fragments.savingsLineItem?.marshaller())
    }
}
