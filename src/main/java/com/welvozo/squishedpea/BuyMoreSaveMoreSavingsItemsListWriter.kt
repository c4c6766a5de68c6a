/*
 * Serializes a nullable list of buy-more-save-more savings items element by element, wrapping each
 * non-null item in BuyMoreSaveMoreSavingsItemMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem

internal object BuyMoreSaveMoreSavingsItemsListWriter : Function2<List<BuyMoreSaveMoreSavingsItem?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BuyMoreSaveMoreSavingsItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // Each element, null or not, gets exactly one writeObject call; a null element
                // sends null instead of a marshaller.
                listItemWriter.writeObject(listItem?.let { BuyMoreSaveMoreSavingsItemMarshaller(it) })
            }
        }
    }
}
