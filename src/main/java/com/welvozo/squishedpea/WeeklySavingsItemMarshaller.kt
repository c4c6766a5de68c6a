/*
 * Writes a WeeklySavingsItem back out. The type name goes to the first entry of FIELDS, and then
 * WeeklySavingsItemFragmentsMarshaller writes the line-item fragment with the same writer.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem

class WeeklySavingsItemMarshaller(
    val weeklySavingsItem: WeeklySavingsItem
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        WeeklySavingsItem.FIELDS.let {
            writer.writeString(it[0], weeklySavingsItem.__typename)
            weeklySavingsItem.fragments.let {
                // The fragment data is written after the type name because both writes go through
                // this one writer in order.
                WeeklySavingsItemFragmentsMarshaller(it).marshal(writer)
            }
        }
    }
}
