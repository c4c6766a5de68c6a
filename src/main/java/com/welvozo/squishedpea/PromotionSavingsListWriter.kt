/*
 * Writes a nullable list of promotion savings through a list item writer, one object per element,
 * using PromotionSavingMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.PromotionSaving

internal object PromotionSavingsListWriter : Function2<List<PromotionSaving?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<PromotionSaving?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // A null element sends null to writeObject; a null list leaves the writer
                // untouched here.
                listItemWriter.writeObject(listItem?.let { PromotionSavingMarshaller(it) })
            }
        }
    }
}
