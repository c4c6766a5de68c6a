/*
 * Writes every substitution entry of a list as a nested object through SubstitutionInfoMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrderProgressSubstitutionInfoListWriter : Function2<List<GetOrderStatusV2Query.SubstitutionInfo?>?,
    ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetOrderStatusV2Query.SubstitutionInfo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null entry is passed to writeObject as null.
        value?.forEach { value_ ->
            listItemWriter.writeObject(value_?.let { SubstitutionInfoMarshaller(it) }
            )
        }
    }
}
