/*
 * Marshals a buy-more-save-more item's fragments by writing the marshaller of its savings line
 * item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem

class BuyMoreSaveMoreSavingsItemFragmentsMarshaller(val fragments: BuyMoreSaveMoreSavingsItem.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // If there is no line item, the safe call sends null into writeFragment.
        writer.writeFragment(fragments.savingsLineItem?.marshaller())
    }
}
