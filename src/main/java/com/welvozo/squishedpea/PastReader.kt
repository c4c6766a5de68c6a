/*
 * Wraps Past.read as a function value so that PastListItemReader can pass it to readObject for
 * each list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PastReader : Function1<ResponseReader, UserSubscriptionsQuery.Past> {
    override fun invoke(reader: ResponseReader): UserSubscriptionsQuery.Past {
        return UserSubscriptionsQuery.Past.read(reader)
    }
}
