/*
 * Writes a weekly savings item's fragment by passing the line item's own marshaller to the writer.
 * When savingsLineItem is null, null is passed.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem.Fragments

class WeeklySavingsItemFragmentsMarshaller(
    val fragments: Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.savingsLineItem?.marshaller())
    }
}
