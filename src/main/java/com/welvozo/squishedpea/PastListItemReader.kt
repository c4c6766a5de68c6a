/*
 * Reads one list element as a nested object by passing PastReader to readObject, then casts the
 * result to Past.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PastListItemReader : Function1<ResponseReader.ListItemReader, UserSubscriptionsQuery.Past> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserSubscriptionsQuery.Past {
        return reader.readObject(PastReader) as UserSubscriptionsQuery.Past
    }
}
