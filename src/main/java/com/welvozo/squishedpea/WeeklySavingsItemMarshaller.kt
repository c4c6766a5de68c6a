package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem

class WeeklySavingsItemMarshaller(
    val weeklySavingsItem: WeeklySavingsItem
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        WeeklySavingsItem.WEEKLY_SAVINGS_ITEM_FIELDS.let {
            // The typename is written first under field zero, then the fragment fields follow in
            // the same writer.
            writer.c(it[0], weeklySavingsItem.typename)
            weeklySavingsItem.fragments.let {
                WeeklySavingsItemFragmentsMarshaller(it).a(writer)
            }
        }
    }
}
