/*
 * Writes a PromotionSaving back out through a response writer. Its type name goes to the first
 * entry of FIELDS, and then its fragments are written by PromotionSavingFragmentsMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.PromotionSaving

class PromotionSavingMarshaller(
    val promotionSaving: PromotionSaving
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        PromotionSaving.FIELDS.let {
            writer.writeString(it[0], promotionSaving.__typename)
            promotionSaving.fragments.let {
                // This uses the same writer, so the fragment output comes after the type name.
                PromotionSavingFragmentsMarshaller(it).marshal(writer)
            }
        }
    }
}
