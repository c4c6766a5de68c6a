/*
 * Writes a buy-more-save-more savings item in two steps on the same writer: its __typename string,
 * then its fragments through a separate marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem

class BuyMoreSaveMoreSavingsItemMarshaller(val item: BuyMoreSaveMoreSavingsItem) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The type name goes out under the first entry of the item's FIELDS array.
        writer.writeString(BuyMoreSaveMoreSavingsItem.FIELDS[0], item.__typename)
        BuyMoreSaveMoreSavingsItemFragmentsMarshaller(item.fragments).marshal(writer)
    }
}
