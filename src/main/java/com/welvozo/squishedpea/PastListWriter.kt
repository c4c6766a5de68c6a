/*
 * Writes each Past entry of a list as an object through that entry's own marshaller; a null list
 * writes no items.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PastListWriter : Function2<List<UserSubscriptionsQuery.Past?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        value: List<UserSubscriptionsQuery.Past?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null element is still written, with a null marshaller, rather than skipped.
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
    }
}
